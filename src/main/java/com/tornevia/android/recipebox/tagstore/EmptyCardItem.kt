/*
 * Supplies a lazy-list item lambda that draws an EmptyCard filling the row's width at a fixed
 * 200dp height.
 */
package com.tornevia.android.recipebox.tagstore

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.EmptyCard

/**
 * Typed as a LazyItemScope extension, so it can be passed directly as the content of a LazyColumn
 * or LazyRow item.
 */
internal val EmptyCardItem: @Composable LazyItemScope.() -> Unit = {
    EmptyCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
    )
}
