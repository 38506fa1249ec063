/*
 * Holds the immutable state of the store editor form: the field values and tag lists, separate
 * loading flags for the action, the whole screen, the detail load and the head cover, plus an
 * optional snackbar and the saved Store. The getters below are computed from these fields on every
 * read, so a copy() with new fields never keeps stale derived values.
 */
package com.tornevia.android.recipebox.storeeditor

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class StoreEditorUiState(
    val barTitle: String = "新建商铺",
    val actionLoading: Boolean = false,
    val loadingState: LoadingState = LoadingState.NotYet,
    val detailState: LoadingState = LoadingState.NotYet,
    val snackbarState: UiSnackbarState? = null,
    val successItem: Store? = null,
    val headCoverLoading: Boolean = false,
    val headCover: String = "",
    val name: String = "",
    val address: String = "",
    val phone: String = "",
    val remark: String = "",
    val rating: Float = 0.0f,
    val checkedTags: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
) {
    /**
     * The insert-tag button shows while fewer than 10 tags are checked: with 9 checked it shows,
     * and with 10 it hides.
     */
    val showInsertTagBtn: Boolean
        get() = checkedTags.size < 10

    val isLoading: Boolean
        get() = loadingState is LoadingState.Loading

    val ratingDesc: String
        get() = rating.toString()
}
