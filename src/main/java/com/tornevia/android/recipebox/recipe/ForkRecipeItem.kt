/*
 * Shows the forked recipe's name and cover as one list item; both are read from the state, and a
 * click calls the supplied callback.
 */
package com.tornevia.android.recipebox.recipe

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ForkRecipeItem(
    private val uiState: RecipeUiState,
    private val onClickForkRecipe: () -> Unit
) : LazyListItem {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val name = uiState.forkRecipeName
        val cover = uiState.forkRecipeCover
        // Clicks go through a new lambda that calls onClickForkRecipe.
        ForkRecipeSection(name = name, cover = cover, onClick = { onClickForkRecipe() })
    }
}
