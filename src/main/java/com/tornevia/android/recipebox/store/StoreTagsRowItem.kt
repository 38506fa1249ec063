/*
 * Draws the store detail's tags as a horizontally scrolling row of BbTag chips inside one lazy
 * list item. Tapping a tag passes its text to onClickTag.
 */
package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbTag

internal class StoreTagsRowItem(
    private val uiState: StoreUiState,
    private val onClickTag: (String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val tags = uiState.detail.tags
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each tag string is its own key, so the tags must hold no duplicates, because Compose
            // throws on a repeated key. Each tag's click handler is remembered per callback and
            // tag.
            items(tags, key = { it }) { item ->
                val onClick = remember(onClickTag, item) { { onClickTag(item) } }
                BbTag(text = item, onClick = onClick)
            }
        }
    }
}
