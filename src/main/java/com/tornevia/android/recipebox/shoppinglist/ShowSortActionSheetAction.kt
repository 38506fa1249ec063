/*
 * Opens the sort sheet by setting the shared MutableState flag to true each time it is invoked.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.runtime.MutableState

internal class ShowSortActionSheetAction(private val showSortActionSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showSortActionSheet.value = true
    }
}
