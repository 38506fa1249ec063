/*
 * Draws a full-width row of weekday labels, one per entry of daysOfWeek, in the order the caller
 * passes them.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun WeekHeader(
    modifier: Modifier = Modifier,
    daysOfWeek: List<DayOfWeek> = listOf(),
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty list, the default, leaves the row empty, and duplicate days are drawn as
        // repeated labels.
        for(w in daysOfWeek) {
            // Weight 1 on every label splits the row evenly, so seven days each get one seventh;
            // names use the narrow standalone form for the Chinese locale, whatever the device
            // locale.
            Text(
                modifier = Modifier.weight(1f),
                text = w.getDisplayName(TextStyle.NARROW_STANDALONE, Locale.CHINA),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
