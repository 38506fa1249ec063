/*
 * Collects the extra theme colors in one data class, with each default taken from a light value in
 * Color.kt. So ExtendedColorScheme() with no arguments is exactly the light scheme, and a variant
 * only needs to pass the fields it changes, as extendedDarkScheme does. Since it is a data class,
 * copy(...) can derive a variant that changes single fields.
 */
package com.tornevia.android.recipebox.common.ui.theme

import androidx.compose.ui.graphics.Color

data class ExtendedColorScheme(
    val warning: ColorFamily = ColorFamily(
        warningLight, onWarningLight, warningContainerLight, onWarningContainerLight
    ),
    // for image background
    val imageBackground: Color = imageBackgroundLight,

    val ratingStarInactive: Color = ratingStarInactiveLight,
    val ratingStarActive: Color = ratingStarActiveLight,

    val coverChipBackground: Color = coverChipBackgroundLight,
    val coverChipOnBackground: Color = coverChipOnBackgroundLight,

    val versionChipBackground: Color = versionChipBackgroundLight,
    val onVersionChipBackground: Color = onVersionChipBackgroundLight,
)
