/*
 * Holds the recipe editor screen's state as one immutable value, with derived properties that turn
 * the stored minute count and loading state into display values.
 */
package com.tornevia.android.recipebox.recipeeditor

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class RecipeEditorUiState(
    val barTitle:String = "新建食谱",
    val actionLoading: Boolean = false,
    val loadingState: LoadingState = LoadingState.NotYet,
    val snackbarState: UiSnackbarState? = null,
    val successId: Long = 0,
    val showForkPrompt: Boolean = false,

    val headCoverLoading: Boolean = false,
    val headCover: String = "",

    val name: String = "",
    val desc: String = "",
    val cookTime: Int = 0,
    val sourceName: String = "",
    val sourceUrl: String = "",
    val ingredients: List<UiRecipeIngredient> = emptyList(),
    val steps: List<UiRecipeStep> = emptyList(),
    val energy: String = "",
    val carb: String = "",
    val fat: String = "",
    val protein: String = "",
){
    /**
     * Only the Loading variant counts, so any other state reads as false.
     */
    val isLoading: Boolean get() = loadingState is LoadingState.Loading
    /**
     * Zero or negative minutes show the set prompt instead of a minute label.
     */
    val cookTimeDesc: String get() = if (cookTime > 0) "${cookTime}分钟" else "设置"
    /**
     * Splits cookTime minutes into whole hours and leftover minutes, so 95 gives 1 to 35; seconds
     * and nanoseconds are dropped.
     */
    val hourMinuteFromCookTime: Pair<Long, Int> get() {
        val duration = cookTime.toDuration(DurationUnit.MINUTES)
        return duration.toComponents { hour, minute, _, _ -> hour to minute }
    }
}
