/*
 * Shows the recipe description and its outline as one list item, and passes the expand callback
 * through as the section's click handler.
 */
package com.tornevia.android.recipebox.recipe

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class DescItem(
    private val uiState: RecipeUiState,
    private val onClickExpandDesc: () -> Unit
) : LazyListItem {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        DescSection(
            desc = uiState.recipe.desc,
            descOutline = uiState.recipe.descOutline,
            onClick = onClickExpandDesc
        )
    }
}
