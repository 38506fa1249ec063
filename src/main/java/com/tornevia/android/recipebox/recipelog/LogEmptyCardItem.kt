/*
 * Supplies a lazy-list item that shows the shared EmptyCard with a fixed message meaning no usage
 * records yet.
 */
package com.tornevia.android.recipebox.recipelog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.EmptyCard

/**
 * The card fills the list width, and its height is fixed at 200dp.
 */
internal val LogEmptyCardItem: @Composable (LazyItemScope.() -> Unit) = {
    EmptyCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        message = "暂无使用记录"
    )
}
