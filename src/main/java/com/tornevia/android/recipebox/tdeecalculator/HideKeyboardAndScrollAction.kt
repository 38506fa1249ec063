/*
 * Hides the soft keyboard, then animates the pager to page index 1, all packaged as a no-argument
 * callback.
 */
package com.tornevia.android.recipebox.tdeecalculator

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

data class HideKeyboardAndScrollAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        // The scroll suspends, so it runs in a new coroutine in the scope and invoke returns
        // before the animation ends.
        scope.launch {
            pagerState.animateScrollToPage(
                page = 1
            )
        }
    }
}
