/*
 * Emits one Tab per title in list order, and each title's index is the page its click animates to.
 * The order of the titles must therefore match the pager's pages.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable

import kotlinx.coroutines.CoroutineScope

// Tab 可组合项
class TabsRow(
    private val tabs: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        tabs.forEachIndexed { index, title ->
            val selected = index == pagerState.currentPage
            Tab(
                selected = selected,
                onClick = ScrollToPageAction(scope, pagerState, index),
                text = { TabLabel(title)() },
                selectedContentColor = MaterialTheme.colorScheme.primary,
                unselectedContentColor = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
