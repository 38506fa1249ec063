/*
 * Maps a RecipeWithMark to the UiRecipe list item, formatting the cook time as a minutes label and
 * deriving the marked flag.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper

import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.ui.model.UiRecipe
import javax.inject.Inject

class UiRecipeMapper @Inject constructor() :
    UiMapper<RecipeWithMark, UiRecipe> {
    override fun mapToView(input: RecipeWithMark): UiRecipe {
        // A cook time of zero or less becomes an empty string. The recipe counts as marked
        // whenever its mark is non-null.
        return UiRecipe(
            id = input.recipe.id,
            cover = input.recipe.cover,
            title = input.recipe.name,
            cookTime = if (input.recipe.cookTime > 0) {
                "${input.recipe.cookTime} 分钟"
            } else {
                ""
            },
            sourceName = input.recipe.sourceName,
            marked = input.mark != null
        )
    }
}
