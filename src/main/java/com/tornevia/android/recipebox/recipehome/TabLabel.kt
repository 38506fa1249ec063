/*
 * Holds one tab title and renders it through the shared TabText component when invoked.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.runtime.Composable

import com.tornevia.android.recipebox.common.ui.components.TabText

// Tab 标签
class TabLabel(private val title: String) {
    @Composable
    operator fun invoke() {
        TabText(
            text = title
        )
    }
}
