/*
 * Pairs an image source string with a bitmap that stays null until set and a mutable integer state
 * starting at 1.
 */
package com.tornevia.android.recipebox.domain

import android.graphics.Bitmap

data class ScreenshotImage(
        val src: String,
        var image: Bitmap? = null,
        var state: Int = 1
)
