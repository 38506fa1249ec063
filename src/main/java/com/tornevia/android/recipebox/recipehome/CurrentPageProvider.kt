/*
 * Returns the pager's current page on every call, never a stored copy.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.foundation.pager.PagerState

// 当前页码提供器
class CurrentPageProvider(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
