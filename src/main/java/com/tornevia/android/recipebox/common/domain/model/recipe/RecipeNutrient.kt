package com.tornevia.android.recipebox.common.domain.model.recipe

data class RecipeNutrient(
    val recipeId: Long,
    // 能量
    val energy: Int,
    // 蛋白质
    val protein: Int,
    // 糖类
    val carbohydrate: Int,
    // 脂肪
    val fat: Int,
    // 膳食纤维
    val df: Int,
    // 糖
    val sugar: Int,
    // 饱和脂肪
    val satFat: Int,
    // 反式脂肪
    val traFat: Int,
    // 胆固醇
    val chol: Int,
    // 钙
    val ca: Int,
    // 铜
    val cu: Int,
    // 铁
    val fe: Int,
    // 镁
    val mg: Int,
    // 锰
    val mn: Int,
    // 磷
    val p: Int,
    // 钾
    val k: Int,
    // 钠
    val na: Int,
    // 锌
    val zn: Int,
    // 维生素C
    val vc: Int,
) {
    /**
     * True when energy, protein, fat or carbohydrate is positive; minerals, vitamins, sugar and
     * fibre are ignored, so all-zero core values count as invalid.
     */
    fun isValid(): Boolean {
        return energy > 0 || protein > 0 || fat > 0 || carbohydrate > 0
    }
}
