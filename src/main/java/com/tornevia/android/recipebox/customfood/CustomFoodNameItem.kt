/*
 * Shows the food's name from the shared UI state's detail as a bold, centered large title.
 */
package com.tornevia.android.recipebox.customfood

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal class CustomFoodNameItem(
    private val uiState: CustomFoodUiState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The paddings stack: 16dp on each side, then 8dp above. The text is centered within the
        // full width. titleLarge is copied only to override its weight to bold, so its other style
        // values stay as they are.
        Text(
            text = uiState.detail.name,
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}
