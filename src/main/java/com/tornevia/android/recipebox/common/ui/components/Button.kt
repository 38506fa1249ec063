/*
 * Thin wrappers over Material 3 buttons, so screens can pass a plain text, an icon or both instead
 * of writing the content slot. The text and outlined forms put an optional 18 dp icon 4 dp before
 * the label. The floating action button picks its plain or extended form from whether a text is
 * given.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Filled button: the content slot, or else the text.
 */
@Composable
fun BbButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    text: String? = null,
    content: @Composable RowScope.() -> Unit = { text?.let { Text(text = it) } }
) {
    // The default content reads text, so with neither text nor content the button is empty but
    // still clickable when enabled.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        content = content
    )
}

/**
 * Text button: the content slot, or else an optional leading icon and the text, both in color.
 */
@Composable
fun BbTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = null,
    icon: ImageVector? = null,
    color: Color = MaterialTheme.colorScheme.primary,
    content: @Composable RowScope.() -> Unit = {
        icon?.let {
            Icon(imageVector = it, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(modifier = Modifier.width(4.dp))
        }
        text?.let { Text(text = it) }
    }
) {
    // color becomes the content colour, which the Icon tint and the Text colour follow by default.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(contentColor = color),
        content = content
    )
}

/**
 * Unlike the other buttons, the text is required, and there is no content slot to replace the
 * icon-and-label row.
 */
@Composable
fun BbOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    icon: ImageVector? = null
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        icon?.let {
            Icon(imageVector = it, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(text = text)
    }
}

/**
 * Floating action button with one icon; with a text it is the extended form.
 */
@Composable
fun BbFloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector,
    text: String? = null
) {
    // A null text picks the round icon-only button; any other text, even an empty one, picks the
    // extended button.
    if (text == null) {
        FloatingActionButton(onClick = onClick, modifier = modifier) {
            Icon(imageVector = icon, contentDescription = null)
        }
    } else {
        // Uses the expanded default, so the icon and text always show together.
        ExtendedFloatingActionButton(
            onClick = onClick,
            modifier = modifier,
            icon = { Icon(imageVector = icon, contentDescription = null) },
            text = { Text(text = text) }
        )
    }
}
