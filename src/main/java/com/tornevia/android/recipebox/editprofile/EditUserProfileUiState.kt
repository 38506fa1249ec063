/*
 * Immutable snapshot of the edit-profile screen; its defaults describe an empty form showing the
 * name-rule hint, with no error, snackbar or pending action.
 */
package com.tornevia.android.recipebox.editprofile

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class EditUserProfileUiState(
    val avatar: String = "",
    val name: String = "",
    val nameSupportText: String = "2~10个字符，只能为中文、英文、数字、下划线",
    val nameIsError: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
)
