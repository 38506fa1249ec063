/*
 * Copies a recipe's nutrient values field for field between the cache model and the domain model,
 * in both directions. Unlike ingredients and steps, it carries its own recipeId, which passes
 * through unchanged instead of being set from the parent recipe.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeNutrient

/**
 * All twenty values are Ints, and each name matches a RecipeNutrient field. Adding a nutrient
 * means adding it here, in RecipeNutrient, and in both converters below.
 */
data class CachedRecipeNutrient(
    val recipeId: Long,
    val energy: Int,
    val protein: Int,
    val carbohydrate: Int,
    val fat: Int,
    val df: Int,
    val sugar: Int,
    val satFat: Int,
    val traFat: Int,
    val chol: Int,
    val ca: Int,
    val cu: Int,
    val fe: Int,
    val mg: Int,
    val mn: Int,
    val p: Int,
    val k: Int,
    val na: Int,
    val zn: Int,
    val vc: Int
) {

    /**
     * A plain copy with no scaling or rounding applied here.
     */
    fun toDomain() : RecipeNutrient {
        return RecipeNutrient(
            recipeId = recipeId,
            energy = energy,
            protein = protein,
            carbohydrate = carbohydrate,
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
            vc = vc
        )
    }

    companion object {

        /**
         * CachedRecipeDetail.fromDomain calls this only when the domain nutrient is non-null. It
         * takes recipeId from the domain object as is.
         */
        fun fromDomain(domain: RecipeNutrient) : CachedRecipeNutrient {
            return CachedRecipeNutrient(
                recipeId = domain.recipeId,
                energy = domain.energy,
                protein = domain.protein,
                carbohydrate = domain.carbohydrate,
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
                vc = domain.vc
            )
        }
    }
}
