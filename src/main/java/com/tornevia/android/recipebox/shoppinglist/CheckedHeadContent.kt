/*
 * Draws the checked section's head row as an animated lazy list item; its button raises the shared
 * action sheet flag.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class CheckedHeadContent(
    private val showCheckedHeadActionSheet: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CheckedSectionHead(
            modifier = with(scope) { Modifier.animateItem() },
            onClickBtn = remember { ShowCheckedHeadActionSheetAction(showCheckedHeadActionSheet) }
        )
    }
}
