/*
 * Adds one tag chip to the lazy list for each entry in the detail's tags, and passes the tapped
 * tag's name to onClickTag.
 */
package com.tornevia.android.recipebox.customfood

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import com.tornevia.android.recipebox.common.ui.components.BbTag

internal class CustomFoodTagsRow(
    private val uiState: CustomFoodUiState,
    private val onClickTag: (String) -> Unit
) {
    operator fun invoke(scope: LazyListScope) {
        val tags = uiState.detail.tags
        // Each item key is built from the tag text, so the tags must be unique, because a lazy
        // list needs a distinct key for every item.
        scope.items(
            count = tags.size,
            key = { "tag_${tags[it]}" },
        ) {
            val tagName = tags[it]
            BbTag(
                text = tagName,
                onClick = remember(onClickTag, tagName) {
                    {
                        onClickTag(tagName)
                    }
                }
            )
        }
    }
}
