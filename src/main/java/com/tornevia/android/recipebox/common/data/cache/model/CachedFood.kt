package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.Food

/**
 * The id field is the primary key. Every nutrient value is stored as a String, so Room keeps the
 * text as given and does no numeric parsing.
 */
@Entity(tableName = "foods")
data class CachedFood(
    @PrimaryKey
    val id :Long,
    val name :String,
    val cover :String,
    val alias :String,
    val quantity :Int,
    val unit :String,
    // Nutrition
    val energy :String,
    val protein :String,
    val carb :String,
    val fat :String,
    // Dietary Fiber
    val df :String,
    val sugar :String,
    val satFat :String,
    val traFat :String,
    val chol :String,
    // Ca
    val ca :String,
    val cu :String,
    val fe :String,
    val mg :String,
    val mn :String,
    val p :String,
    val k :String,
    val na :String,
    val zn :String,
    val vc :String,
) {
    /**
     * Uses named arguments, so a column added to this class must also be added to Food and to
     * fromDomain.
     */
    fun toDomain() = Food(
        id = id,
        name = name,
        cover = cover,
        alias = alias,
        quantity = quantity,
        unit = unit,
        energy = energy,
        protein = protein,
        carb = carb,
        fat = fat,
        df = df,
        sugar = sugar,
        satFat = satFat,
        traFat = traFat,
        chol = chol,
        ca = ca,
        cu = cu,
        fe = fe,
        mg = mg,
        mn = mn,
        p = p,
        k = k,
        na = na,
        zn = zn,
        vc = vc,
    )

    companion object {
        fun fromDomain(domain: Food) = CachedFood(
            id = domain.id,
            name = domain.name,
            cover = domain.cover,
            alias = domain.alias,
            quantity = domain.quantity,
            unit = domain.unit,
            energy = domain.energy,
            protein = domain.protein,
            carb = domain.carb,
            fat = domain.fat,
            df = domain.df,
            sugar = domain.sugar,
            satFat = domain.satFat,
            traFat = domain.traFat,
            chol = domain.chol,
            ca = domain.ca,
            cu = domain.cu,
            fe = domain.fe,
            mg = domain.mg,
            mn = domain.mn,
            p = domain.p,
            k = domain.k,
            na = domain.na,
            zn = domain.zn,
            vc = domain.vc,
        )
    }
}
