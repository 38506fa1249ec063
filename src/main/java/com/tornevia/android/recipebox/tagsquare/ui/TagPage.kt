/*
 * Renders tags as cards in a two-column lazy grid, with a full-width header showing the tag count
 * at the top and a spacer at the bottom. Between them, an empty card appears when the list is
 * empty and a loading card appears when the state is an error; both can show at once. Tapping a
 * card passes its title to onClickTag.
 */
package com.tornevia.android.recipebox.tagsquare.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.components.FormLabel
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import kotlin.Pair

@Composable
fun TagPage(
    modifier: Modifier = Modifier,
    tagItems: List<Pair<String, String>>,
    loadingState: LoadingState,
    onClickTag: (String) -> Unit,
    onRetry: () -> Unit,
) {
    // Sets the grid to two columns; every full-width row spans this count, so changing it here
    // keeps those rows across the whole width.
    val spanCount = remember { 2 }
    LazyVerticalGrid(
        columns = GridCells.Fixed(spanCount),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The header appends the list size to its label; five tags show 5.
        item(
            key = "header",
            span = { GridItemSpan(spanCount) }
        ) {
            FormLabel(
                modifier = Modifier.padding(top = 16.dp),
                text = "标签 ${tagItems.size}"
            )
        }
        if (tagItems.isEmpty()) {
            item (
                key = "log_empty_cell",
                span = { GridItemSpan(spanCount) }
            ){
                emptyCellContent()
            }
        }
        // Only the Error state adds a cell; other states add nothing here. Retry is offered only
        // when needRetry is true, otherwise null is passed.
        if (loadingState is LoadingState.Error) {
            item(
                key = "log_error_cell",
                span = { GridItemSpan(spanCount) }
            ) {
                LoadingCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp),
                    errorMessage = loadingState.message,
                    retry = if (loadingState.needRetry) onRetry else null
                )
            }
        }
        // Keys come from each pair's first value, so titles must be unique within tagItems, since
        // the lazy grid rejects duplicate keys. Five tags fill rows of two, two and one.
        items(tagItems, key = { "tag_${it.first} "}) { item ->
            TagCell(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                title = item.first,
                subtitle = item.second,
                onClick = { onClickTag(item.first) },
            )
        }
        // Leaves 32dp below the last row, since the content padding only covers the sides.
        item(
            key = "end_spacer",
            span = { GridItemSpan(spanCount) }
        ) {
            endSpacerContent()
        }
    }
}

/**
 * Draws one clickable card with the title above a smaller, dimmer subtitle; the caller supplies
 * the width and spacing.
 */
@Composable
private fun TagCell(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    Card(onClick = onClick, modifier = modifier) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

@Composable
private fun emptyCellContent() {
    EmptyCard(modifier = Modifier.fillMaxWidth().height(200.dp))
}

@Composable
private fun endSpacerContent() {
    Spacer(modifier = Modifier.fillMaxWidth().height(32.dp))
}
