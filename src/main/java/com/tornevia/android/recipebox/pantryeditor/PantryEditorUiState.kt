/*
 * Holds the pantry item editor's screen state as immutable values. Text inputs are kept as raw
 * strings, and the expiry and category fields start with fixed defaults. The bar title follows
 * isEditMode.
 */
package com.tornevia.android.recipebox.pantryeditor

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class PantryEditorUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val isEditMode: Boolean = false,
    val success: Boolean = false,
    val name: String = "",
    val quantity: String = "",
    val unit: String = "",
    val desc: String = "",
    val purchaseDate: String = "",
    val expiresDayCount: Int = 0,
    val expiresDate: String = "未设置",
    val category: String = "其他",
    val itemCategory: List<String> = emptyList(),
    val actionDialog: PantryEditorActionDialog? = null,
) {
    /**
     * Computed at construction, so every copy() recomputes it from that copy's isEditMode.
     */
    val barTitle: String = if (isEditMode) "编辑物品" else "新建物品"
}
