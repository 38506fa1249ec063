/*
 * Draws the list heading row, with the UI state's list title at the start and a fixed hint text at
 * the end, both in the same muted label style.
 */
package com.tornevia.android.recipebox.pantry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PantryListHeadItem(private val uiState: PantryUiState) {

    @Composable
    operator fun invoke(scope: LazyItemScope){
            // SpaceBetween pushes the two texts to opposite edges of the full-width row, and
            // CenterVertically lines them up when their heights differ.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title comes from listHeadTitle, so it changes only when a new uiState is
                // passed in.
                Text(
                    text = uiState.listHeadTitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )

                // The hint is a constant, not taken from uiState, so it shows the same text
                // whatever the state holds.
                Text(
                    text = "支持长按操作",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
            }
    }
}
