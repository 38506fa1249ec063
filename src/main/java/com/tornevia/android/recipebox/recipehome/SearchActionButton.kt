/*
 * Wraps the search callback as an app-bar button. As a RowScope extension it can only be composed
 * inside a row scope, and each tap calls the stored callback directly.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.tornevia.android.recipebox.common.ui.components.BbAppBarButton
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

// 搜索按钮
class SearchActionButton(private val onClickNavigationSearch: () -> Unit) {
    @Composable
    fun RowScope.Button() {
        BbAppBarButton(
            imageVector = BbIcons.search,
            onClick = onClickNavigationSearch
        )
    }
}
