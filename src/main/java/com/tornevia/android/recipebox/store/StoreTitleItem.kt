/*
 * Shows a bold heading for the store's food list inside a lazy list item, with the number of foods
 * in parentheses.
 */
package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class StoreTitleItem(
    private val uiState: StoreUiState,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The count comes from foodList.size at composition, so 3 foods give 食物(3).
        Text(
            text = "食物(${uiState.foodList.size})",
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}
