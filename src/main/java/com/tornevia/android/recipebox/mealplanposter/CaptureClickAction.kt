/*
 * Wraps a capture controller as a no-argument click callback; each invocation calls capture once.
 */
package com.tornevia.android.recipebox.mealplanposter

import com.tornevia.android.recipebox.common.ui.components.ScrollableCaptureController

internal class CaptureClickAction(
    private val controller: ScrollableCaptureController
) : () -> Unit {
    override fun invoke() {
        controller.capture()
    }
}
