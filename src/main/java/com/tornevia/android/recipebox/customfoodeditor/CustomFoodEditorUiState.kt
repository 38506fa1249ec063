/*
 * Immutable screen state for editing a custom food: form fields kept as raw strings, loading
 * flags, a snackbar and meal plan choices, with derived values recomputed on each read.
 */
package com.tornevia.android.recipebox.customfoodeditor

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import java.time.LocalDate

/**
 * Defaults describe a blank new entry; mealPlanDate takes today's date when built without one,
 * while copy() keeps the existing date.
 */
data class CustomFoodEditorUiState(
    val barTitle: String = "新建食物",
    val actionLoading: Boolean = false,
    val loadingState: LoadingState = LoadingState.NotYet,
    val detailState: LoadingState = LoadingState.NotYet,
    val snackbarState: UiSnackbarState? = null,
    val successItem: CustomFood? = null,
    val headCoverLoading: Boolean = false,
    val headCover: String = "",
    val name: String = "",
    val price: String = "",
    val remark: String = "",
    val store: String = "",
    val checkedTags: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val mealPlanTag: MealPlanTag = MealPlanTag.LUNCH,
    val mealPlanDate: LocalDate = LocalDate.now(),
    val syncMealPlan: Boolean = false,
) {
    val isLoading: Boolean get() = loadingState is LoadingState.Loading
    /**
     * The add-tag button shows while under 10 tags are checked: 9 shows it, 10 hides it.
     */
    val showInsertTagBtn: Boolean get() = checkedTags.size < 10
    /**
     * Whitespace-only input such as "  " counts as blank and shows the placeholder.
     */
    val storeLabel: String get() = store.ifBlank { "未设置商铺" }
    val mealPlanTags: List<MealPlanTag> get() = MealPlanTag.entries
}
