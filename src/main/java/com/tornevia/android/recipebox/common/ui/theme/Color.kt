/*
 * Defines fixed ARGB colors for the theme, mostly as light and dark pairs. The warning values feed
 * ColorFamily instances in ExtendedColorScheme.
 */
package com.tornevia.android.recipebox.common.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The base background and surface colors, each with its on-color for content drawn over it.
 */
val backgroundLight = Color(0xFFF3F3F5)
val onBackgroundLight = Color(0xFF090909)
val surfaceLight = Color(0xFFFFFFFF)
val onSurfaceLight = Color(0xFF1A1B20)

val backgroundDark = Color(0xFF000000)
val onBackgroundDark = Color(0xFFECEDED)
val surfaceDark = Color(0xFF121318)
val onSurfaceDark = Color(0xFFE2E2E9)

/**
 * Warning colors in the order ColorFamily expects: color, on-color, container, on-container.
 */
val warningLight = Color(0xFF765B0B)
val onWarningLight = Color(0xFFFFFFFF)
val warningContainerLight = Color(0xFFFFDF97)
val onWarningContainerLight = Color(0xFF251A00)

val warningDark = Color(0xFFE6C26C)
val onWarningDark = Color(0xFF3E2E00)
val warningContainerDark = Color(0xFF5A4400)
val onWarningContainerDark = Color(0xFFFFDF97)

val imageBackgroundLight = Color(0xFFEBEBEB)
val imageBackgroundDark = Color(0xFFA6A6A6)

/**
 * These colors and the chip colors below have no dark variant, so the dark extended scheme reuses
 * them unchanged.
 */
val ratingStarInactiveLight = Color(0xFF9E9E9E)
val ratingStarActiveLight = Color(0xFFFFAC2D)

val coverChipBackgroundLight = Color(0xFFFFF5C6)
val coverChipOnBackgroundLight = Color(0xFF000000)

// version chip
val versionChipBackgroundLight = Color(0xFFF91880)
val onVersionChipBackgroundLight = Color(0xFFFFFFFF)
