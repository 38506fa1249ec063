/*
 * Invoking only sets the shared flag to true; nothing here sets it back to false.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.runtime.MutableState

// 打开自定义食物排序面板
class OpenFoodSortSheet(private val showFoodSortSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showFoodSortSheet.value = true
    }
}
