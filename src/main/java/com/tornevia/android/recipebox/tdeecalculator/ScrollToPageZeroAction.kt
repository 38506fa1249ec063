/*
 * Animates the pager back to page index 0, the first page, when invoked.
 */
package com.tornevia.android.recipebox.tdeecalculator

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

data class ScrollToPageZeroAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        // The scroll suspends, so it is launched in the scope; invoke returns immediately.
        scope.launch {
            pagerState.animateScrollToPage(
                page = 0
            )
        }
    }
}
