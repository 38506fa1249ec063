/*
 * Provides two overloads of an action sheet menu row, both built on Material 3 DropdownMenuItem.
 * One takes an optional vector icon with text and icon colours that default to onSurface. The
 * other takes any composable as its leading icon.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun ActionSheetMenuItem(
    text: String,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    icon: ImageVector? = null,
    iconTint: Color = MaterialTheme.colorScheme.onSurface,
    onClick: () -> Unit
) {
    // The leading slot lambda is always supplied, but it draws nothing when icon is null.
    DropdownMenuItem(
        text = { Text(text, color = textColor) },
        onClick = onClick,
        leadingIcon = {
            icon?.let {
                Icon(icon, contentDescription = "", tint = iconTint)
            }
        }
    )
}

@Composable
fun ActionSheetMenuItem(
    text: String,
    icon: @Composable () -> Unit,
    onClick: () -> Unit
) {
    // Here the text keeps Text's default colour, and the caller's composable fills the leading
    // slot as is, so its tint and description are up to the caller.
    DropdownMenuItem(
        text = { Text(text) },
        onClick = onClick,
        leadingIcon = icon
    )
}
