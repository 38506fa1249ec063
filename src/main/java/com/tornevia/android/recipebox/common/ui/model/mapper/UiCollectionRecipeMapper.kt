/*
 * Flattens a CollectionRecipe and its nested recipe into UiCollectionRecipe, keeping both the
 * collection entry id and the recipe id.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper

import com.tornevia.android.recipebox.common.domain.model.CollectionRecipe
import com.tornevia.android.recipebox.common.ui.model.UiCollectionRecipe
import javax.inject.Inject

class UiCollectionRecipeMapper @Inject constructor(): UiMapper<CollectionRecipe, UiCollectionRecipe> {
    override fun mapToView(input: CollectionRecipe): UiCollectionRecipe {
        // id is the collection entry's id and recipeId is the recipe's own id; cookTime becomes
        // "<n> plus a unit suffix" only when it is above zero, so 0 or negative gives an empty
        // string.
        return UiCollectionRecipe(
            id = input.id,
            recipeId = input.recipe.id,
            cover = input.recipe.cover,
            title = input.recipe.name,
            cookTime = if (input.recipe.cookTime>0) "${input.recipe.cookTime} 分钟" else "",
            sourceName = input.recipe.sourceName
        )
    }
}
