/*
 * Draws a Material 3 radio button followed by a text label in one row, where a tap on either the
 * circle or the label calls the same onClick handler; a preview renders one unselected and one
 * selected instance.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own: selected comes from the caller, who must update it in onClick for the
 * button to change.
 */
@Composable
fun BbRadioButton(modifier: Modifier = Modifier, label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick
        )
        // The 10dp end padding is applied before clickable, so that space sits outside the label's
        // tappable area.
        Text(
            text = label,
            modifier = Modifier
                .padding(end = 10.dp)
                .clickable(onClick = onClick),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewRadioButton() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The empty lambdas leave selected fixed, so these preview buttons never toggle.
        BbRadioButton(label = "milk", selected = false) {}
        BbRadioButton(label = "egg", selected = true) {}
    }
}
