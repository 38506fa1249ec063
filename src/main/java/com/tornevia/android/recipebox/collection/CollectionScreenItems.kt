package com.tornevia.android.recipebox.collection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.BbAppBarButton
import com.tornevia.android.recipebox.common.ui.components.FormLabel
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

/**
 * The top bar's more button: opens the sheet with rename and delete of the collection.
 */
@Composable
internal fun CollectionTopBarActions(uiState: CollectionUiState, showMoreActions: MutableState<Boolean>) {
    BbAppBarButton(onClick = { showMoreActions.value = true }, imageVector = BbIcons.moreVert)
}

/**
 * The grid's head row: the count of recipes in the collection.
 */
@Composable
internal fun HeadSectionContent(uiState: CollectionUiState) {
    FormLabel(text = uiState.headTitle, modifier = Modifier.padding(top = 16.dp))
}

/**
 * The card after the recipes when a page failed to load, with a retry when the error allows one.
 */
@Composable
internal fun ErrorCardContent(uiState: CollectionUiState, onRetry: () -> Unit) {
    val error = uiState.loadingState as? LoadingState.Error ?: return
    LoadingCard(
        modifier = Modifier.fillMaxWidth().height(200.dp),
        errorMessage = error.message,
        retry = if (error.needRetry) onRetry else null
    )
}
