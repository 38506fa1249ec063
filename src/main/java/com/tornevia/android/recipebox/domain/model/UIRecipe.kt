/*
 * Holds one recipe's display data and exposes its nutrient figures as whole numbers: each getter
 * asks the optional RecipeNutrient and falls back to 0 when none is attached.
 */
package com.tornevia.android.recipebox.domain.model

import com.tornevia.android.recipebox.data.model.RecipeNutrient

data class UIRecipe(
    val primaryId: Long = 0,
    val uid: Long = 0,
    val id: Long,
    val name: String,
    val avatar: String,
    val sourceName: String = "",
    var dateAt: String = "",
    var tags: String = "",
    var prepTime: Int = 0,
    var cookTime: Int = 0,
    val isOwner: Boolean = false,
    val isSaved: Boolean = false,
    var isLoading: Boolean = false,
    val nutrient: RecipeNutrient? = null,
) {
    /**
     * A recipe without nutrient data reports 0 here, the same as one whose energy is zero, so
     * callers cannot tell the two cases apart.
     */
    fun getEnergyInt() : Int {
        return nutrient?.getEnergyInt() ?: 0
    }
    fun getProteinInt() : Int {
        return nutrient?.getProteinInt() ?: 0
    }
    fun getFatInt() : Int {
        return nutrient?.getFatInt() ?: 0
    }
    fun getCarbInt() : Int {
        return nutrient?.getCarbInt() ?: 0
    }
}
