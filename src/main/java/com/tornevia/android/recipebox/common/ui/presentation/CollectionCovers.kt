/*
 * Lays out a collection's non-blank cover links as one full-size image, or as rows of two that
 * share the area evenly.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.CoverImage

/**
 * Up to four covers of a collection: one fills the area, two or more share it in a 2x2 grid.
 */
@Composable
fun CollectionCovers(covers: List<String>) {
    // For example, [a, "", b, c, d, e] keeps a, b, c, d; blank entries never take a cell.
    val shown = covers.filter { it.isNotBlank() }.take(4)
    // With none left, one CoverImage still gets drawn with a null model.
    if (shown.size <= 1) {
        CoverImage(modifier = Modifier.fillMaxSize(), model = shown.firstOrNull())
        return
    }
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(1.dp)) {
        // Two covers make a single row side by side over the full height. Three make rows [a, b]
        // and [c], where c alone fills its row's width.
        shown.chunked(2).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f),
                horizontalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                row.forEach { cover ->
                    CoverImage(modifier = Modifier.weight(1f).fillMaxSize(), model = cover)
                }
            }
        }
    }
}
