/*
 * Defines a light and a dark Material 3 color scheme for a purple theme, each built from a private
 * set of fixed colors that no other file can read. Each role pairs a fill color with an "on" color
 * for content drawn over it. The dark set reuses many light values under swapped roles, so editing
 * one color can change several roles across both modes. Both public schemes are top-level values,
 * built once and shared by every reader.
 */
package com.tornevia.android.recipebox.common.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Each value is a 32-bit ARGB literal whose leading FF byte makes it fully opaque. primaryLight is
 * reused unchanged as inversePrimaryDark, and inversePrimaryLight equals primaryDark.
 */
private val primaryLight = Color(0xFF7b4e7f)
private val onPrimaryLight = Color(0xFFFFFFFF)
/**
 * primaryContainerLight has the same value as onPrimaryContainerDark, so container and
 * on-container trade places between modes. Secondary and tertiary follow the same pattern.
 */
private val primaryContainerLight = Color(0xFFffd6fe)
private val onPrimaryContainerLight = Color(0xFF310937)
private val secondaryLight = Color(0xFF6b586b)
private val onSecondaryLight = Color(0xFFFFFFFF)
private val secondaryContainerLight = Color(0xFFf4dbf1)
private val onSecondaryContainerLight = Color(0xFF251626)
private val tertiaryLight = Color(0xFF82524a)
private val onTertiaryLight = Color(0xFFFFFFFF)
private val tertiaryContainerLight = Color(0xFFffdad4)
private val onTertiaryContainerLight = Color(0xFF33110c)
/**
 * errorContainerLight reappears as onErrorContainerDark, matching the container swap used for the
 * other roles.
 */
private val errorLight = Color(0xFFba1a1a)
private val onErrorLight = Color(0xFFffffff)
private val errorContainerLight = Color(0xFFffdad6)
private val onErrorContainerLight = Color(0xFF410002)
/**
 * Background and surface carry identical values in the light set, and surfaceBrightLight matches
 * them too. Changing only one of these makes those roles diverge.
 */
private val purpleBackgroundLight = Color(0xFFfff7fa)
private val purpleOnBackgroundLight = Color(0xFF1f1a1f)
private val purpleSurfaceLight = Color(0xFFfff7fa)
private val purpleOnSurfaceLight = Color(0xFF1f1a1f)
private val surfaceVariantLight = Color(0xFFecdfe8)
private val onSurfaceVariantLight = Color(0xFF4d444c)
private val outlineLight = Color(0xFF7f747d)
private val outlineVariantLight = Color(0xFFd0c3cc)
/**
 * Scrim has the same value in both modes.
 */
private val scrimLight = Color(0xFF000000)
/**
 * inverseSurfaceLight is reused as inverseOnSurfaceDark.
 */
private val inverseSurfaceLight = Color(0xFF352f34)
private val inverseOnSurfaceLight = Color(0xFFf9eef5)
private val inversePrimaryLight = Color(0xFFebb5ed)
private val surfaceDimLight = Color(0xFFe2d7de)
private val surfaceBrightLight = Color(0xFFfff7fa)
/**
 * The container tiers run from Lowest to Highest, and every channel decreases at each step:
 * ffffff, then fcf0f7, f6ebf2, f0e5ec, ebdfe6. surfaceContainerHighestLight also equals
 * purpleOnBackgroundDark.
 */
private val surfaceContainerLowestLight = Color(0xFFffffff)
private val surfaceContainerLowLight = Color(0xFFfcf0f7)
private val surfaceContainerLight = Color(0xFFf6ebf2)
private val surfaceContainerHighLight = Color(0xFFf0e5ec)
private val surfaceContainerHighestLight = Color(0xFFebdfe6)

/**
 * The dark set uses the same role names as the light set, so each light value has a counterpart
 * here.
 */
private val primaryDark = Color(0xFFebb5ed)
private val onPrimaryDark = Color(0xFF49204e)
private val primaryContainerDark = Color(0xFF613766)
private val onPrimaryContainerDark = Color(0xFFffd6fe)
private val secondaryDark = Color(0xFFd7bfd5)
private val onSecondaryDark = Color(0xFF3b2b3c)
private val secondaryContainerDark = Color(0xFF534153)
private val onSecondaryContainerDark = Color(0xFFf4dbf1)
private val tertiaryDark = Color(0xFFf6b8ad)
private val onTertiaryDark = Color(0xFF4c251f)
private val tertiaryContainerDark = Color(0xFF673b34)
private val onTertiaryContainerDark = Color(0xFFffdad4)
private val errorDark = Color(0xFFffb4ab)
private val onErrorDark = Color(0xFF690005)
private val errorContainerDark = Color(0xFF93000a)
private val onErrorContainerDark = Color(0xFFffdad6)
/**
 * Dark background and surface share one value with surfaceDimDark.
 */
private val purpleBackgroundDark = Color(0xFF171216)
private val purpleOnBackgroundDark = Color(0xFFebdfe6)
private val purpleSurfaceDark = Color(0xFF171216)
private val purpleOnSurfaceDark = Color(0xFFebdfe6)
/**
 * surfaceVariantDark equals both onSurfaceVariantLight and outlineVariantDark, while
 * onSurfaceVariantDark equals outlineVariantLight.
 */
private val surfaceVariantDark = Color(0xFF4d444c)
private val onSurfaceVariantDark = Color(0xFFd0c3cc)
private val outlineDark = Color(0xFF998d96)
private val outlineVariantDark = Color(0xFF4d444c)
private val scrimDark = Color(0xFF000000)
private val inverseSurfaceDark = Color(0xFFebdfe6)
private val inverseOnSurfaceDark = Color(0xFF352f34)
private val inversePrimaryDark = Color(0xFF7b4e7f)
private val surfaceDimDark = Color(0xFF171216)
private val surfaceBrightDark = Color(0xFF3e373d)
/**
 * The dark tiers rise from Lowest to Highest: 110d11, then 1f1a1f, 231e23, 2e282d, 393338. This
 * runs opposite to the light order. surfaceContainerLowDark equals purpleOnBackgroundLight.
 */
private val surfaceContainerLowestDark = Color(0xFF110d11)
private val surfaceContainerLowDark = Color(0xFF1f1a1f)
private val surfaceContainerDark = Color(0xFF231e23)
private val surfaceContainerHighDark = Color(0xFF2e282d)
private val surfaceContainerHighestDark = Color(0xFF393338)

/**
 * Roles are passed by name, so argument order does not matter. Any ColorScheme role not passed
 * here keeps the default that lightColorScheme supplies.
 */
val purpleLightScheme: ColorScheme = lightColorScheme(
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
    background = purpleBackgroundLight,
    onBackground = purpleOnBackgroundLight,
    surface = purpleSurfaceLight,
    onSurface = purpleOnSurfaceLight,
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
    surfaceContainerHighest = surfaceContainerHighestLight,
    surfaceContainerHigh = surfaceContainerHighLight,
    surfaceContainer = surfaceContainerLight,
    surfaceContainerLow = surfaceContainerLowLight,
    surfaceContainerLowest = surfaceContainerLowestLight,
    surfaceBright = surfaceBrightLight,
    surfaceDim = surfaceDimLight,
)

/**
 * Uses the same role-by-role mapping as the light scheme but goes through darkColorScheme. Its
 * defaults for any role not passed are its own, not those of lightColorScheme.
 */
val purpleDarkScheme: ColorScheme = darkColorScheme(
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
    background = purpleBackgroundDark,
    onBackground = purpleOnBackgroundDark,
    surface = purpleSurfaceDark,
    onSurface = purpleOnSurfaceDark,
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
    surfaceContainerHighest = surfaceContainerHighestDark,
    surfaceContainerHigh = surfaceContainerHighDark,
    surfaceContainer = surfaceContainerDark,
    surfaceContainerLow = surfaceContainerLowDark,
    surfaceContainerLowest = surfaceContainerLowestDark,
    surfaceBright = surfaceBrightDark,
    surfaceDim = surfaceDimDark,
)
