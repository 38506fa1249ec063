/*
 * Six composable wrappers around Material 3 icon buttons, each drawing a single Icon from an
 * ImageVector. They share the same call shape: onClick, enabled, imageVector and an optional
 * contentDescription are passed straight through. They differ in which Material button they use,
 * whether a caller color is applied, and whether button and icon sizes are fixed. No state is
 * held, and the functions do not call each other.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Standard-size button whose caller color (primary by default) is set as the contentColor in
 * iconButtonColors, so it tints the Icon.
 */
@Composable
fun BbIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(contentColor = color)
    ) {
        Icon(imageVector = imageVector, contentDescription = contentDescription)
    }
}



/**
 * Fixes the touch target at 30dp around a 24dp icon, leaving 3dp on each side.
 */
@Composable
fun BbIconButtonSmall(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) {
    // The 30dp size is appended after the caller's modifier, so it sits inside any constraints the
    // caller sets.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(30.dp),
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(contentColor = color)
    ) {
        Icon(imageVector = imageVector, contentDescription = contentDescription,
            modifier = Modifier.size(24.dp))
    }
}

/**
 * Fixes a 24dp button around a 16dp icon, leaving 4dp on each side.
 */
@Composable
fun BbIconButtonExtraSmall(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.size(24.dp),
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(contentColor = color)
    ) {
        Icon(imageVector = imageVector, contentDescription = contentDescription,
            modifier = Modifier.size(16.dp))
    }
}

/**
 * Takes no color parameter, so all colors come from FilledTonalIconButton's defaults.
 */
@Composable
fun BbFilledTonalIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) {
    FilledTonalIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        Icon(imageVector = imageVector, contentDescription = contentDescription)
    }
}

@Composable
fun BbOutlinedIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    color: Color = MaterialTheme.colorScheme.primary,
    imageVector: ImageVector,
    contentDescription: String? = null
) {
    // The color is provided through LocalContentColor rather than a colors argument. It takes
    // effect only where the button's default colors or the Icon's default tint read that local.
    CompositionLocalProvider(LocalContentColor provides color) {
        OutlinedIconButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled
        ) {
            Icon(imageVector = imageVector, contentDescription = contentDescription)
        }
    }
}

/**
 * Like the tonal variant, this uses only FilledIconButton's default colors.
 */
@Composable
fun BbFilledIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String? = null
) {
    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        Icon(imageVector = imageVector, contentDescription = contentDescription)
    }
}
