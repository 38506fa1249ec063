/*
 * Animates the pager to page index 1 when invoked, as a no-argument callback.
 */
package com.tornevia.android.recipebox.tdeecalculator

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

data class ScrollToPageOneAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        // Launched because the scroll suspends; invoke returns before the animation finishes.
        scope.launch {
            pagerState.animateScrollToPage(
                page = 1
            )
        }
    }
}
