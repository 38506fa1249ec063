/*
 * Builds the light and dark Material 3 color schemes of a red theme from file-private Color
 * constants, one constant per role and mode. Each public scheme passes its constants by named
 * argument to lightColorScheme or darkColorScheme, so any role left out keeps that builder's
 * default. Top-level vals are initialized in textual order, so the constants must stay above the
 * two schemes that read them. Each scheme is built once, when the file's top-level properties are
 * first initialized.
 */
package com.tornevia.android.recipebox.common.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Each literal is a packed 0xAARRGGBB Long, and the leading FF alpha byte makes every color in
 * this file fully opaque. Because these constants are private, only this file's two schemes can
 * read them, and editing one changes only the roles it is passed to.
 */
private val primaryLight = Color(0xFF904a42)

private val onPrimaryLight = Color(0xFFffffff)

private val primaryContainerLight = Color(0xFFffdad5)

private val onPrimaryContainerLight = Color(0xFF3b0906)

private val secondaryLight = Color(0xFF775652)

private val onSecondaryLight = Color(0xFFffffff)

/**
 * Holds the same value as primaryContainerLight, so the primary and secondary containers look
 * alike in light mode until one of them is changed.
 */
private val secondaryContainerLight = Color(0xFFffdad5)

private val onSecondaryContainerLight = Color(0xFF2c1512)

private val tertiaryLight = Color(0xFF705c2e)

private val onTertiaryLight = Color(0xFFffffff)

private val tertiaryContainerLight = Color(0xFFfcdfa6)

private val onTertiaryContainerLight = Color(0xFF261a00)

private val errorLight = Color(0xFFba1a1a)

private val onErrorLight = Color(0xFFffffff)

private val errorContainerLight = Color(0xFFffdad6)

private val onErrorContainerLight = Color(0xFF410002)

/**
 * Background, surface and surfaceBright share one value in light mode, and their on-colors share
 * another, so changing just one of them breaks that match.
 */
private val redBackgroundLight = Color(0xFFfff8f7)

private val redOnBackgroundLight = Color(0xFF231918)

private val redSurfaceLight = Color(0xFFfff8f7)

private val redOnSurfaceLight = Color(0xFF231918)

private val surfaceVariantLight = Color(0xFFf5ddda)

private val onSurfaceVariantLight = Color(0xFF534341)

private val outlineLight = Color(0xFF857370)

private val outlineVariantLight = Color(0xFFd8c2be)

private val scrimLight = Color(0xFF000000)

private val inverseSurfaceLight = Color(0xFF392e2c)

private val inverseOnSurfaceLight = Color(0xFFffedea)

/**
 * Holds the same value as primaryDark, and inversePrimaryDark holds the same value as
 * primaryLight; keep both pairs in step when editing a primary color.
 */
private val inversePrimaryLight = Color(0xFFffb4a9)

private val surfaceDimLight = Color(0xFFe8d6d3)

private val surfaceBrightLight = Color(0xFFfff8f7)

private val surfaceContainerLowestLight = Color(0xFFffffff)

private val surfaceContainerLowLight = Color(0xFFfff0ee)

private val surfaceContainerLight = Color(0xFFfceae7)

private val surfaceContainerHighLight = Color(0xFFf7e4e1)

private val surfaceContainerHighestLight = Color(0xFFf1dedc)

private val primaryDark = Color(0xFFffb4a9)

private val onPrimaryDark = Color(0xFF561e18)

private val primaryContainerDark = Color(0xFF73342c)

/**
 * Equals primaryContainerLight, just as onTertiaryContainerDark equals tertiaryContainerLight and
 * onErrorContainerDark equals errorContainerLight, so the dark on-container colors reuse the light
 * container fills.
 */
private val onPrimaryContainerDark = Color(0xFFffdad5)

private val secondaryDark = Color(0xFFe7bdb7)

private val onSecondaryDark = Color(0xFF442926)

private val secondaryContainerDark = Color(0xFF5d3f3b)

private val onSecondaryContainerDark = Color(0xFFffdad5)

private val tertiaryDark = Color(0xFFdfc38c)

private val onTertiaryDark = Color(0xFF3e2e04)

private val tertiaryContainerDark = Color(0xFF574419)

private val onTertiaryContainerDark = Color(0xFFfcdfa6)

private val errorDark = Color(0xFFffb4ab)

private val onErrorDark = Color(0xFF690005)

private val errorContainerDark = Color(0xFF93000a)

private val onErrorContainerDark = Color(0xFFffdad6)

/**
 * Background, surface and surfaceDim share one value in dark mode, while the onBackground and
 * onSurface colors below equal inverseSurfaceDark and surfaceContainerHighestLight.
 */
private val redBackgroundDark = Color(0xFF1a1110)

private val redOnBackgroundDark = Color(0xFFf1dedc)

private val redSurfaceDark = Color(0xFF1a1110)

private val redOnSurfaceDark = Color(0xFFf1dedc)

/**
 * Equals both onSurfaceVariantLight and outlineVariantDark, while onSurfaceVariantDark equals
 * outlineVariantLight, so the two modes swap these roles.
 */
private val surfaceVariantDark = Color(0xFF534341)

private val onSurfaceVariantDark = Color(0xFFd8c2be)

private val outlineDark = Color(0xFFa08c89)

private val outlineVariantDark = Color(0xFF534341)

private val scrimDark = Color(0xFF000000)

private val inverseSurfaceDark = Color(0xFFf1dedc)

/**
 * Holds the same value as inverseSurfaceLight, and inverseSurfaceDark holds the same value as
 * inverseOnSurfaceLight, so the inverse pair is swapped between modes.
 */
private val inverseOnSurfaceDark = Color(0xFF392e2c)

private val inversePrimaryDark = Color(0xFF904a42)

private val surfaceDimDark = Color(0xFF1a1110)

private val surfaceBrightDark = Color(0xFF423735)

private val surfaceContainerLowestDark = Color(0xFF140c0b)

private val surfaceContainerLowDark = Color(0xFF231918)

private val surfaceContainerDark = Color(0xFF271d1c)

private val surfaceContainerHighDark = Color(0xFF322826)

private val surfaceContainerHighestDark = Color(0xFF3d3231)

/**
 * Every argument is named, so this order need not match the builder's parameter order, and a role
 * that is dropped here still compiles but silently falls back to the library default.
 */
val redLightScheme = lightColorScheme(
    primary = primaryLight,
    onPrimary = onPrimaryLight,
    primaryContainer = primaryContainerLight,
    onPrimaryContainer = onPrimaryContainerLight,
    inversePrimary = inversePrimaryLight,
    secondary = secondaryLight,
    onSecondary = onSecondaryLight,
    secondaryContainer = secondaryContainerLight,
    onSecondaryContainer = onSecondaryContainerLight,
    tertiary = tertiaryLight,
    onTertiary = onTertiaryLight,
    tertiaryContainer = tertiaryContainerLight,
    onTertiaryContainer = onTertiaryContainerLight,
    background = redBackgroundLight,
    onBackground = redOnBackgroundLight,
    surface = redSurfaceLight,
    onSurface = redOnSurfaceLight,
    surfaceVariant = surfaceVariantLight,
    onSurfaceVariant = onSurfaceVariantLight,
    inverseSurface = inverseSurfaceLight,
    inverseOnSurface = inverseOnSurfaceLight,
    error = errorLight,
    onError = onErrorLight,
    errorContainer = errorContainerLight,
    onErrorContainer = onErrorContainerLight,
    outline = outlineLight,
    outlineVariant = outlineVariantLight,
    scrim = scrimLight,
    surfaceBright = surfaceBrightLight,
    surfaceContainer = surfaceContainerLight,
    surfaceContainerHigh = surfaceContainerHighLight,
    surfaceContainerHighest = surfaceContainerHighestLight,
    surfaceContainerLow = surfaceContainerLowLight,
    surfaceContainerLowest = surfaceContainerLowestLight,
    surfaceDim = surfaceDimLight
)

/**
 * Mirrors redLightScheme argument for argument, but darkColorScheme supplies dark defaults for any
 * role left out, so a role added to one scheme should also be added to the other to keep both
 * modes fully specified.
 */
val redDarkScheme = darkColorScheme(
    primary = primaryDark,
    onPrimary = onPrimaryDark,
    primaryContainer = primaryContainerDark,
    onPrimaryContainer = onPrimaryContainerDark,
    inversePrimary = inversePrimaryDark,
    secondary = secondaryDark,
    onSecondary = onSecondaryDark,
    secondaryContainer = secondaryContainerDark,
    onSecondaryContainer = onSecondaryContainerDark,
    tertiary = tertiaryDark,
    onTertiary = onTertiaryDark,
    tertiaryContainer = tertiaryContainerDark,
    onTertiaryContainer = onTertiaryContainerDark,
    background = redBackgroundDark,
    onBackground = redOnBackgroundDark,
    surface = redSurfaceDark,
    onSurface = redOnSurfaceDark,
    surfaceVariant = surfaceVariantDark,
    onSurfaceVariant = onSurfaceVariantDark,
    inverseSurface = inverseSurfaceDark,
    inverseOnSurface = inverseOnSurfaceDark,
    error = errorDark,
    onError = onErrorDark,
    errorContainer = errorContainerDark,
    onErrorContainer = onErrorContainerDark,
    outline = outlineDark,
    outlineVariant = outlineVariantDark,
    scrim = scrimDark,
    surfaceBright = surfaceBrightDark,
    surfaceContainer = surfaceContainerDark,
    surfaceContainerHigh = surfaceContainerHighDark,
    surfaceContainerHighest = surfaceContainerHighestDark,
    surfaceContainerLow = surfaceContainerLowDark,
    surfaceContainerLowest = surfaceContainerLowestDark,
    surfaceDim = surfaceDimDark
)
