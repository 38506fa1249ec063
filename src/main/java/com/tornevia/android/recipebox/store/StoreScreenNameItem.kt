/*
 * Renders the store's name from the state's detail as a bold titleLarge text item, indented 16dp
 * on each side with 8dp above.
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

internal class StoreScreenNameItem(
    private val uiState: StoreUiState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Bold is applied to a copy of the theme's titleLarge style, so size and the other
        // attributes still come from MaterialTheme.
        Text(
            text = uiState.detail.name,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
        )
    }
}
