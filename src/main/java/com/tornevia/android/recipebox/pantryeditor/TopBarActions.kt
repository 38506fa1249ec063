package com.tornevia.android.recipebox.pantryeditor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.tornevia.android.recipebox.common.ui.components.BbIconButton
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

/**
 * The editor's top bar actions: delete (an existing item only, through the delete prompt), then save.
 */
@Composable
internal fun TopBarActions(
    uiState: PantryEditorUiState,
    onSubmit: () -> Unit,
    showDeletePrompt: MutableState<Boolean>,
) {
    if (uiState.isEditMode) {
        BbIconButton(
            onClick = { showDeletePrompt.value = true },
            imageVector = BbIcons.deleteBorder,
            contentDescription = "删除",
        )
    }
    BbTextButton(onClick = onSubmit, text = "保存")
}
