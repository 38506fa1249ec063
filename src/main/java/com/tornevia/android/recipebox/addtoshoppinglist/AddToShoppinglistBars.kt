/*
 * Builds the add-to-shopping-list screen's bar pieces and error card, each drawn from one
 * AddToShoppinglistUiState. The title and bottom bar read the list name and the checked items, the
 * submit button is gated on the load and action state, and loadingErrorCard draws nothing unless
 * loading failed.
 */
package com.tornevia.android.recipebox.addtoshoppinglist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

/** The bar's title: the list the items go to; a tap picks another list. */
@Composable
internal fun AddToShoppinglistTitle(
    onClickShoppinglistName: () -> Unit,
    uiState: AddToShoppinglistUiState,
) {
    Row(
        modifier = Modifier.clickable(onClick = onClickShoppinglistName),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "添加到 ", style = MaterialTheme.typography.titleMedium)
        // A blank name, such as the empty default before loading, falls back to a generic label,
        // and maxLines keeps a long name to one line.
        Text(
            text = uiState.listName.ifBlank { "购物清单" },
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.primary,
            maxLines = 1
        )
    }
}

/** The bar's close button. */
@Composable
internal fun AddToShoppinglistActions(onExitShoppinglist: () -> Unit) {
    IconButton(onClick = onExitShoppinglist) {
        Icon(imageVector = BbIcons.close, contentDescription = "关闭")
    }
}

/** The bottom bar: how many items are checked, and the submit button. */
@Composable
internal fun RowScope.AddToShoppinglistBottomBarContent(
    uiState: AddToShoppinglistUiState,
    onSubmit: () -> Unit,
) {
    // Counts checked item ids only, not section ids, so with 3 items checked across 2 sections it
    // reads 3.
    Text(
        text = "已选 ${uiState.checkedItemIds.size} 项",
        modifier = Modifier
            .weight(1f)
            .padding(start = 16.dp),
        style = MaterialTheme.typography.bodyMedium
    )
    // Disabled until the plan has loaded and while actionLoading is true, so a tap during a
    // running action cannot submit again.
    BbButton(
        onClick = onSubmit,
        modifier = Modifier.padding(end = 16.dp),
        enabled = uiState.loadingState is LoadingState.Success && !uiState.actionLoading
    ) {
        Text(text = "添加")
    }
}

/** The error card of a failed plan request, with retry when the error allows it. */
@Composable
internal fun loadingErrorCard(uiState: AddToShoppinglistUiState, onRetry: () -> Unit) {
    // The safe cast returns early and draws nothing for any state other than Error, so callers can
    // call it without checking first.
    val error = uiState.loadingState as? LoadingState.Error ?: return
    LoadingCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        loading = false,
        errorMessage = error.message,
        retry = if (error.needRetry) onRetry else null
    )
}
