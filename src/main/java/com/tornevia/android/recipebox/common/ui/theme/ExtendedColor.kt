/*
 * Builds the light and dark extended schemes and exposes the current one through composition.
 */
package com.tornevia.android.recipebox.common.ui.theme

import androidx.compose.runtime.compositionLocalOf

val extendedLightScheme = ExtendedColorScheme()

/**
 * Overrides only warning and imageBackground; every other field keeps its light default.
 */
val extendedDarkScheme = ExtendedColorScheme(
    warning = ColorFamily(
        warningDark, onWarningDark, warningContainerDark, onWarningContainerDark
    ),
    imageBackground = imageBackgroundDark
)

/**
 * Without a provider, readers get the light scheme.
 */
val LocalExtendedThemeColors = compositionLocalOf {
    extendedLightScheme
}
