/*
 * Pairs a background color with a tonal elevation; both default to unspecified.
 */
package com.tornevia.android.recipebox.common.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class BackgroundTheme(
    val color: Color = Color.Unspecified,
    val tonalElevation: Dp = Dp.Unspecified
)
