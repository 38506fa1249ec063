/*
 * A no-argument click action that only sets the shared flag to true and never resets it.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.runtime.MutableState

internal class ShowCheckedHeadActionSheetAction(
    private val showCheckedHeadActionSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCheckedHeadActionSheet.value = true
    }
}
