/*
 * Draws an outlined card holding a text label and a radio button in one row. The card and the
 * radio button both call the same onClick. No selection state is kept here: checked comes from the
 * caller, which must update it in onClick for the radio button to change.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbOutlinedCard

@Composable
fun TextWithRadioButtonCard(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    onClick: () -> Unit
) {
    BbOutlinedCard(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The 48dp minimum height keeps the row tall enough to tap even with short text. Padding
        // is set only at the start because the radio button adds its own end padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the label all the width left over after the radio button, so long
            // text wraps instead of pushing the button out of the card.
            Text(
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                text = text,
                style = MaterialTheme.typography.bodyMedium,
            )

            RadioButton(
                selected = checked,
                onClick = onClick,
                modifier = Modifier.padding(end = 6.dp)
            )
        }
    }
}
