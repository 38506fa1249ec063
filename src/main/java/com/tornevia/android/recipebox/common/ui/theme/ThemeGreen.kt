/*
 * Defines one palette of fixed colours for light mode and one for dark mode, then packs each into
 * a Material 3 ColorScheme. The private vals are only raw inputs: code elsewhere sees just
 * greenLightScheme and greenDarkScheme. Each private colour is read once, in a named argument of
 * lightColorScheme or darkColorScheme, so moving a colour to another role means editing that
 * argument, not the declaration. Several values are repeated across roles and across the two
 * palettes, so editing one literal on its own can split roles that now match.
 */
package com.tornevia.android.recipebox.common.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Compose's Color(Long) reads each literal as packed ARGB. These light-mode colours are private to
 * this file, so greenLightScheme is the only way other code reaches them.
 */
private val primaryLight: Color = Color(0xFF3B6939)
private val onPrimaryLight: Color = Color(0xFFFFFFFF)
private val primaryContainerLight: Color = Color(0xFFBCF0B4)
private val onPrimaryContainerLight: Color = Color(0xFF002204)
private val secondaryLight: Color = Color(0xFF52634F)
private val onSecondaryLight: Color = Color(0xFFFFFFFF)
private val secondaryContainerLight: Color = Color(0xFFD5E8CF)
private val onSecondaryContainerLight: Color = Color(0xFF111F0F)
private val tertiaryLight: Color = Color(0xFF38656A)
private val onTertiaryLight: Color = Color(0xFFFFFFFF)
private val tertiaryContainerLight: Color = Color(0xFFBCEBF0)
private val onTertiaryContainerLight: Color = Color(0xFF002023)
/**
 * The error group follows the same pattern as primary, secondary and tertiary: a role, its
 * container, and an on colour meant to be drawn over each.
 */
private val errorLight: Color = Color(0xFFBA1A1A)
private val onErrorLight: Color = Color(0xFFFFFFFF)
private val errorContainerLight: Color = Color(0xFFFFDAD6)
private val onErrorContainerLight: Color = Color(0xFF410002)
/**
 * Background, surface and surfaceBrightLight all hold the same value, and their two on colours
 * also match each other. Change them together unless background and surface are meant to differ.
 */
private val greenBackgroundLight: Color = Color(0xFFF7FBF1)
private val greenOnBackgroundLight: Color = Color(0xFF191D17)
private val greenSurfaceLight: Color = Color(0xFFF7FBF1)
private val greenOnSurfaceLight: Color = Color(0xFF191D17)
private val surfaceVariantLight: Color = Color(0xFFDEE5D8)
private val onSurfaceVariantLight: Color = Color(0xFF424940)
private val outlineLight: Color = Color(0xFF72796F)
private val outlineVariantLight: Color = Color(0xFFC2C9BD)
/**
 * The scrim literal is identical in both palettes, so scrims look the same in light and dark mode.
 */
private val scrimLight: Color = Color(0xFF000000)
private val inverseSurfaceLight: Color = Color(0xFF2D322C)
private val inverseOnSurfaceLight: Color = Color(0xFFEFF2E9)
/**
 * inversePrimaryLight has the same literal as primaryDark, and inverseSurfaceLight matches
 * inverseOnSurfaceDark below, so the inverse roles mirror the other palette.
 */
private val inversePrimaryLight: Color = Color(0xFFA1D39A)
private val surfaceDimLight: Color = Color(0xFFD8DBD2)
private val surfaceBrightLight: Color = Color(0xFFF7FBF1)
/**
 * These five tiers feed surfaceContainerLowest through surfaceContainerHighest in the same order.
 * The highest tier shares its value with greenOnBackgroundDark and inverseSurfaceDark.
 */
private val surfaceContainerLowestLight: Color = Color(0xFFFFFFFF)
private val surfaceContainerLowLight: Color = Color(0xFFF1F5EC)
private val surfaceContainerLight: Color = Color(0xFFECEFE6)
private val surfaceContainerHighLight: Color = Color(0xFFE6E9E0)
private val surfaceContainerHighestLight: Color = Color(0xFFE0E4DB)

/**
 * These dark-mode colours mirror the light block role by role and are reachable only through
 * greenDarkScheme.
 */
private val primaryDark: Color = Color(0xFFA1D39A)
private val onPrimaryDark: Color = Color(0xFF0A390F)
private val primaryContainerDark: Color = Color(0xFF235024)
/**
 * Each dark on-container colour for primary, secondary, tertiary and error reuses the matching
 * light container literal.
 */
private val onPrimaryContainerDark: Color = Color(0xFFBCF0B4)
private val secondaryDark: Color = Color(0xFFBACCB3)
private val onSecondaryDark: Color = Color(0xFF253423)
private val secondaryContainerDark: Color = Color(0xFF3B4B38)
private val onSecondaryContainerDark: Color = Color(0xFFD5E8CF)
private val tertiaryDark: Color = Color(0xFFA0CFD4)
private val onTertiaryDark: Color = Color(0xFF00363B)
private val tertiaryContainerDark: Color = Color(0xFF1F4D52)
private val onTertiaryContainerDark: Color = Color(0xFFBCEBF0)
private val errorDark: Color = Color(0xFFFFB4AB)
private val onErrorDark: Color = Color(0xFF690005)
private val errorContainerDark: Color = Color(0xFF93000A)
private val onErrorContainerDark: Color = Color(0xFFFFDAD6)
/**
 * Background, surface and surfaceDimDark share one value, so a dim surface cannot be told apart
 * from the background unless surfaceDimDark is changed.
 */
private val greenBackgroundDark: Color = Color(0xFF10140F)
private val greenOnBackgroundDark: Color = Color(0xFFE0E4DB)
private val greenSurfaceDark: Color = Color(0xFF10140F)
private val greenOnSurfaceDark: Color = Color(0xFFE0E4DB)
/**
 * surfaceVariantDark and outlineVariantDark use the same literal as onSurfaceVariantLight, and
 * onSurfaceVariantDark matches outlineVariantLight.
 */
private val surfaceVariantDark: Color = Color(0xFF424940)
private val onSurfaceVariantDark: Color = Color(0xFFC2C9BD)
private val outlineDark: Color = Color(0xFF8C9388)
private val outlineVariantDark: Color = Color(0xFF424940)
private val scrimDark: Color = Color(0xFF000000)
private val inverseSurfaceDark: Color = Color(0xFFE0E4DB)
private val inverseOnSurfaceDark: Color = Color(0xFF2D322C)
/**
 * inversePrimaryDark reuses primaryLight, keeping the inverse primary in step with the light
 * palette.
 */
private val inversePrimaryDark: Color = Color(0xFF3B6939)
private val surfaceDimDark: Color = Color(0xFF10140F)
private val surfaceBrightDark: Color = Color(0xFF363A34)
private val surfaceContainerLowestDark: Color = Color(0xFF0B0F0A)
/**
 * surfaceContainerLowDark uses the same literal as greenOnBackgroundLight.
 */
private val surfaceContainerLowDark: Color = Color(0xFF191D17)
private val surfaceContainerDark: Color = Color(0xFF1D211B)
private val surfaceContainerHighDark: Color = Color(0xFF272B25)
private val surfaceContainerHighestDark: Color = Color(0xFF323630)

/**
 * lightColorScheme takes every role as a named argument. Any ColorScheme role not passed here
 * keeps the builder's default value. The val is built once, when the file's top-level properties
 * are first initialised.
 */
val greenLightScheme: ColorScheme =
    lightColorScheme(
        primary = primaryLight,
        onPrimary = onPrimaryLight,
        primaryContainer = primaryContainerLight,
        onPrimaryContainer = onPrimaryContainerLight,
        secondary = secondaryLight,
        onSecondary = onSecondaryLight,
        secondaryContainer = secondaryContainerLight,
        onSecondaryContainer = onSecondaryContainerLight,
        tertiary = tertiaryLight,
        onTertiary = onTertiaryLight,
        tertiaryContainer = tertiaryContainerLight,
        onTertiaryContainer = onTertiaryContainerLight,
        error = errorLight,
        onError = onErrorLight,
        errorContainer = errorContainerLight,
        onErrorContainer = onErrorContainerLight,
        background = greenBackgroundLight,
        onBackground = greenOnBackgroundLight,
        surface = greenSurfaceLight,
        onSurface = greenOnSurfaceLight,
        surfaceVariant = surfaceVariantLight,
        onSurfaceVariant = onSurfaceVariantLight,
        outline = outlineLight,
        outlineVariant = outlineVariantLight,
        scrim = scrimLight,
        inverseSurface = inverseSurfaceLight,
        inverseOnSurface = inverseOnSurfaceLight,
        inversePrimary = inversePrimaryLight,
        surfaceDim = surfaceDimLight,
        surfaceBright = surfaceBrightLight,
        surfaceContainerLowest = surfaceContainerLowestLight,
        surfaceContainerLow = surfaceContainerLowLight,
        surfaceContainer = surfaceContainerLight,
        surfaceContainerHigh = surfaceContainerHighLight,
        surfaceContainerHighest = surfaceContainerHighestLight,
    )

/**
 * The dark counterpart passes the same roles in the same order to darkColorScheme. Any role left
 * out falls back to that builder's own default, which can differ from the light default.
 */
val greenDarkScheme: ColorScheme =
    darkColorScheme(
        primary = primaryDark,
        onPrimary = onPrimaryDark,
        primaryContainer = primaryContainerDark,
        onPrimaryContainer = onPrimaryContainerDark,
        secondary = secondaryDark,
        onSecondary = onSecondaryDark,
        secondaryContainer = secondaryContainerDark,
        onSecondaryContainer = onSecondaryContainerDark,
        tertiary = tertiaryDark,
        onTertiary = onTertiaryDark,
        tertiaryContainer = tertiaryContainerDark,
        onTertiaryContainer = onTertiaryContainerDark,
        error = errorDark,
        onError = onErrorDark,
        errorContainer = errorContainerDark,
        onErrorContainer = onErrorContainerDark,
        background = greenBackgroundDark,
        onBackground = greenOnBackgroundDark,
        surface = greenSurfaceDark,
        onSurface = greenOnSurfaceDark,
        surfaceVariant = surfaceVariantDark,
        onSurfaceVariant = onSurfaceVariantDark,
        outline = outlineDark,
        outlineVariant = outlineVariantDark,
        scrim = scrimDark,
        inverseSurface = inverseSurfaceDark,
        inverseOnSurface = inverseOnSurfaceDark,
        inversePrimary = inversePrimaryDark,
        surfaceDim = surfaceDimDark,
        surfaceBright = surfaceBrightDark,
        surfaceContainerLowest = surfaceContainerLowestDark,
        surfaceContainerLow = surfaceContainerLowDark,
        surfaceContainer = surfaceContainerDark,
        surfaceContainerHigh = surfaceContainerHighDark,
        surfaceContainerHighest = surfaceContainerHighestDark,
    )
