/*
 * Groups a color and its container color, each with a content color.
 */
package com.tornevia.android.recipebox.common.ui.theme

import androidx.compose.ui.graphics.Color

data class ColorFamily(
    val color: Color,
    val onColor: Color,
    val colorContainer: Color,
    val onColorContainer: Color
)
