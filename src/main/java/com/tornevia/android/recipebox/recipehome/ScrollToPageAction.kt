/*
 * Launches a new coroutine in the given scope on each invoke, so the caller returns at once while
 * the pager animates to idx.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 页码跳转事件
class ScrollToPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val idx: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(idx)
        }
    }
}
