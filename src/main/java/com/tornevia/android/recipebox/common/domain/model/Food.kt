/*
 * Holds one food's identity, serving size and nutrient amounts as strings, and exposes each
 * nutrient as a lazily built pair of a Chinese display label and a value with its unit. Each
 * detail property calls getNutrientWithUnit on first access, passing a fixed key that picks the
 * unit.
 */
package com.tornevia.android.recipebox.common.domain.model

/**
 * Because this is a data class, equality and copy cover only these constructor fields, not the
 * lazy details.
 */
data class Food(
    val id: Long,
    val name: String,
    val cover: String,
    val alias: String,
    val quantity: Int,
    val unit: String,

    val energy: String,
    val protein: String,
    val carb: String,
    val fat: String,

    val df: String,
    val sugar: String,
    val satFat: String,
    val traFat: String,
    val chol: String,

    val ca: String,
    val cu: String,
    val fe: String,
    val mg: String,
    val mn: String,
    val p: String,
    val k: String,
    val na: String,
    val zn: String,
    val vc: String,
) {
    /**
     * Computed once per instance on first read; for example, energy "52" yields the pair (热量,
     * "52千卡").
     */
    val energyDetail by lazy { "热量" to getNutrientWithUnit("energy", energy) }
    val proteinDetail by lazy { "蛋白质" to getNutrientWithUnit("protein", protein) }
    val fatDetail by lazy { "脂肪" to getNutrientWithUnit("fat", fat) }
    val carbDetail by lazy { "碳水"  to getNutrientWithUnit("carb", carb) }
    val dfDetail by lazy { "膳食纤维" to getNutrientWithUnit("df", df) }
    val sugarDetail by lazy { "糖" to getNutrientWithUnit("sugar", sugar) }
    /**
     * The key is "sat_fat", not the property name, and it must match the gram list in
     * getNutrientWithUnit, or the value is labelled in milligrams.
     */
    val satFatDetail by lazy { "饱和脂肪" to getNutrientWithUnit("sat_fat", satFat) }
    val traFatDetail by lazy { "反式脂肪" to getNutrientWithUnit("tra_fat", traFat) }
    val cholDetail by lazy { "胆固醇" to getNutrientWithUnit("chol", chol) }
    val cuDetail by lazy { "铜" to getNutrientWithUnit("cu", cu) }
    val caDetail by lazy { "钙" to getNutrientWithUnit("ca", ca) }
    val feDetail by lazy { "铁" to getNutrientWithUnit("fe", fe) }
    val mgDetail by lazy { "镁" to getNutrientWithUnit("mg", mg) }
    val mnDetail by lazy { "锰" to getNutrientWithUnit("mn", mn) }
    val pDetail by lazy { "磷" to getNutrientWithUnit("p", p) }
    val kDetail by lazy { "钾" to getNutrientWithUnit("k", k) }
    val naDetail by lazy { "钠" to getNutrientWithUnit("na", na) }
    val znDetail by lazy { "锌" to getNutrientWithUnit("zn", zn) }
    val vcDetail by lazy { "维生素C" to getNutrientWithUnit("vc", vc) }

    // Appends kcal, grams or milligrams to numeric values; non-numeric values are returned unchanged
    private fun getNutrientWithUnit(name: String, value: String): String {
        // An empty value, or text such as "-", fails the parse and is returned as given.
        return if (value.toDoubleOrNull() != null) {
            // Any key not listed, including "chol", "vc" and every mineral, falls through to
            // milligrams.
            when (name) {
                "protein", "df", "carb", "sugar", "sat_fat", "tra_fat", "fat" -> "${value}克"
                "energy" -> "${value}千卡"
                else -> "${value}毫克"
            }
        } else {
            value
        }
    }
}
