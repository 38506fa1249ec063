/*
 * Shows a padded section title as a lazy list item whose moves are animated.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SectionHeaderItem(private val title: String) {
    /**
     * animateItem is an extension on LazyItemScope, so with(scope) supplies the scope that was
     * passed in as its receiver.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SectionTitle(
            title = title,
            modifier = with(scope) { Modifier.animateItem() }
                .padding(horizontal = 16.dp)
        )
    }
}
