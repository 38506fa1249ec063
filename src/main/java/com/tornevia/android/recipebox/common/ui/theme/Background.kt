/*
 * Supplies a BackgroundTheme to composables, defaulting to unspecified values.
 */
package com.tornevia.android.recipebox.common.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalBackgroundTheme = staticCompositionLocalOf { BackgroundTheme() }
