/*
 * Provides a small rounded clickable chip in two overloads: one wraps any composable content in a
 * tinted Surface that handles the click, and the text overload delegates to it with a single
 * padded label line.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BbTag(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ShapeDefaults.Small,
        color = MaterialTheme.colorScheme.surfaceContainerHigh,
    ) {
        content()
    }
}

@Composable
fun BbTag(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // The label adds its own 12 by 8 dp padding because the Surface adds none, so custom content
    // must pad itself.
    BbTag(modifier = modifier, onClick = onClick){
        Text(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            text = text,
            style = MaterialTheme.typography.labelMedium,
            maxLines = 1,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
