/*
 * Holds one immutable snapshot of the batch editor screen, with defaults describing a fresh form.
 */
package com.tornevia.android.recipebox.pantrybatcheditor

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import java.time.LocalDate

data class PantryBatchEditorUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val success: Boolean = false,
    val quantity: String = "",
    val purchaseDate: String = LocalDate.now().toString(),
    val expiresDayCount: Int = 0,
    val expiresDate: String = "未设置",
    val category: String = "其他",
    val itemCategory: List<String> = emptyList(),
    val actionDialog: PantryBatchEditorActionDialog? = null
)
