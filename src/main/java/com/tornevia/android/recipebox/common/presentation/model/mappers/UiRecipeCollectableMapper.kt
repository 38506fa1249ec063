/*
 * Maps a Recipe to a collectable recipe card, passing fields through and formatting cook time in
 * minutes.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeCollectable
import javax.inject.Inject

class UiRecipeCollectableMapper @Inject constructor() : UiMapper<Recipe, UiRecipeCollectable> {
    override fun mapToView(input: Recipe): UiRecipeCollectable {
        return with(input){
            // A cook time of zero or less becomes "", so no time is shown; 25 becomes "25 分钟".
            UiRecipeCollectable(
                id = id,
                name = name,
                avatar = avatar,
                cookTime = if(cookTime > 0) "${cookTime} 分钟" else "",
                sourceName = sourceName,
                collected = collected
            )
        }
    }
}
