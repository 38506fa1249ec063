package com.tornevia.android.recipebox.shoppinglistitemeditor

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class ShoppinglistItemEditorUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val isEditMode: Boolean = false,
    val success: Boolean = false,
    val name: String = "",
    val amount: String = "",
    val desc: String = "",
    val category: String = "其他",
    val itemCategory: List<String> = emptyList(),
){
    /**
     * Fixed when the instance is built; copy() builds a new instance, so it follows isEditMode.
     */
    val barTitle: String =
        if (isEditMode) "编辑物品" else "新建物品"

    /**
     * Submit and delete are offered while no save or delete is running.
     */
    val actionable: Boolean get() = !actionLoading

    /**
     * Only an item already in the list can be deleted.
     */
    val isOriginalItem: Boolean get() = isEditMode
}
