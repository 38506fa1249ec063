package com.tornevia.android.recipebox.tdeecalculator

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Goes back one page, or leaves the screen when already on the first page.
data class PreviousPageOrNavigateAction(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val onClickNavigation: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Page 0 falls through to navigation instead of scrolling.
        if (pagerState.currentPage > 0)
            scope.launch {
                // currentPage is read again when the coroutine runs, not at the click.
                pagerState.animateScrollToPage(
                    page = pagerState.currentPage - 1
                )
            }
        else
            onClickNavigation()
    }
}
