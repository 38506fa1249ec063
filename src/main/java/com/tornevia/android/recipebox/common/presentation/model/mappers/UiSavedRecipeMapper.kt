/*
 * Maps a Recipe to a saved-recipe row, passing fields through and formatting cook time in minutes.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe
import javax.inject.Inject

class UiSavedRecipeMapper @Inject constructor() : UiMapper<Recipe, UiSavedRecipe> {
    override fun mapToView(input: Recipe): UiSavedRecipe {
        return with(input) {
            // A cook time of zero or less becomes "", so no time is shown; 40 becomes "40 分钟".
            UiSavedRecipe(
                id = id,
                name = name,
                avatar = avatar,
                sourceName = sourceName,
                cookTime = if(cookTime > 0) "${cookTime} 分钟" else ""
            )
        }
    }
}
