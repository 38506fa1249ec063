/*
 * Builds the bottom bar's submit button as a RowScope composable lambda, filling the width with 16
 * dp side padding and calling onSubmit when tapped.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbButton

// Bottom bar submit button, enabled only when at least one item is checked.
fun submitButton(
    uiState: CheckedPageUiState,
    onSubmit: () -> Unit
): @Composable RowScope.() -> Unit = {
    BbButton(
        onClick = onSubmit,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        enabled = uiState.items.isNotEmpty(),
    ) {
        // The label appends the item count in parentheses, so three items show (3), and an empty
        // list shows (0).
        Text("确定(${uiState.items.size})")
    }
}
