/*
 * Setting the state is idempotent: invoking again while it is already true changes nothing.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.runtime.MutableState

// 打开商店排序面板
class OpenStoreSortSheet(private val showStoreSortSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showStoreSortSheet.value = true
    }
}
