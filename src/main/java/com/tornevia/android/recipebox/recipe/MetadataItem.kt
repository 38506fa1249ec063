/*
 * Shows the recipe's cook time and source name as one list item, passing separate callbacks for a
 * tap on the source name and for onClickLog.
 */
package com.tornevia.android.recipebox.recipe

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class MetadataItem(
    private val uiState: RecipeUiState,
    private val onClickSourceName: () -> Unit,
    private val onClickLog: () -> Unit
) : LazyListItem {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        MetadataCell(
            cookTime = uiState.recipe.cookTime,
            sourceName = uiState.recipe.sourceName,
            onClickSourceName = onClickSourceName,
            onClickLog = onClickLog
        )
    }

}
