/*
 * Scrolls the pager to the page of the selected tab title.
 */
package com.tornevia.android.recipebox.recipeeditor

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabSelectedHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val tabs: List<String>,
) : (String) -> Unit {
    override fun invoke(tab: String) {
        scope.launch {
            // A tab's page is its position in tabs, so the second title scrolls to page 1; with
            // duplicate titles the first match wins.
            pagerState.animateScrollToPage(tabs.indexOf(tab))
        }
    }

}
