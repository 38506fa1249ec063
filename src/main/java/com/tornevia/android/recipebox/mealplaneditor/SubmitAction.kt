/*
 * Draws a text button held to 32 dp high that passes taps straight to onClick; its label is a
 * fixed literal rather than a string resource.
 */
package com.tornevia.android.recipebox.mealplaneditor

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The editor's top bar action: submit the edited item.
 */
@Composable
internal fun SubmitAction(onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.height(32.dp)) {
        Text(text = "确认")
    }
}
