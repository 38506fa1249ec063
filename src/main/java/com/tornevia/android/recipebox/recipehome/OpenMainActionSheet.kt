/*
 * Invoking sets the shared state to true; calling again while it is already true changes nothing.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.runtime.MutableState

// 打开主操作面板
class OpenMainActionSheet(private val showMainActionSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showMainActionSheet.value = true
    }
}
