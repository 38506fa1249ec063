/*
 * Supplies two app bar buttons for the shopping list screen. One calls onShowAllList and the other
 * opens the more-actions sheet.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.tornevia.android.recipebox.common.ui.components.BbAppBarButton
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

internal class ShoppinglistTopBarActions(private val onShowAllList: () -> Unit,
                                private val uiState: ShoppinglistUiState,
                                private val showMoreActionSheet: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: RowScope) {
        BbAppBarButton(onClick = onShowAllList, imageVector = BbIcons.listBorder)
        // A new action is built on each recomposition. It sets showMoreActionSheet to true only
        // when uiState.listIsUndefined is false.
        BbAppBarButton(
            onClick = ShowMoreActionSheetAction(uiState, showMoreActionSheet),
            imageVector = BbIcons.moreVert
        )
    }
}
