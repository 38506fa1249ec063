/*
 * Animates the pager to page index 2 when invoked, as a no-argument callback.
 */
package com.tornevia.android.recipebox.tdeecalculator

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

data class ScrollToPageTwoAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        // animateScrollToPage suspends, so it runs in a new coroutine in the scope and invoke does
        // not wait.
        scope.launch {
            pagerState.animateScrollToPage(
                page = 2
            )
        }
    }
}
