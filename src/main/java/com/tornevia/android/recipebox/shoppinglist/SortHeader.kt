/*
 * Draws the row above the shopping list items, with the list's head title on the left and a button
 * showing the current sort code on the right. Clicking the button sets the shared
 * showSortActionSheet flag to true through ShowSortActionSheetAction. Nothing in this file sets
 * the flag back to false.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

internal class SortHeader(private val uiState: ShoppinglistUiState,
                 private val showSortActionSheet: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // SpaceBetween pushes the title to the start and the button to the end, and both are
        // centred vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = uiState.listHeadTitle,
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            // remember has no keys, so the action created on first composition is reused for as
            // long as this row stays composed.
            BbTextButton(
                text = uiState.sort.code,
                onClick = remember { ShowSortActionSheetAction(showSortActionSheet) },
                modifier = Modifier.padding(end = 8.dp),
                icon = BbIcons.listSort
            )
        }
    }
}
