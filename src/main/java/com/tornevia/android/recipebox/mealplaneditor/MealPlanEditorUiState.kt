/*
 * Immutable screen state for editing a meal plan, holding loading and success flags, an optional
 * snackbar, text form fields, a rating and the selected tag among all tag values.
 */
package com.tornevia.android.recipebox.mealplaneditor

import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class MealPlanEditorUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val success: Boolean = false,
    val headCoverLoading: Boolean = false,
    val headCover: String = "",
    val name: String = "",
    val quantity: String = "",
    val unit: String = "",
    val price: String = "",
    val remark: String = "",
    val rating: Float = 0f,
    val checkedTag: MealPlanTag = MealPlanTag.BREAKFAST,
    val tags: List<MealPlanTag> = MealPlanTag.entries
) {
    /**
     * Recomputed on each read by formatting rating with Float's toString, so the default 0f reads
     * "0.0".
     */
    val ratingDesc
        get() = "$rating"
}
