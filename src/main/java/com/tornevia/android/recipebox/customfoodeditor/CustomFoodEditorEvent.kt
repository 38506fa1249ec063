/*
 * Declares the closed set of events a custom food editor can handle as one sealed interface, so a
 * `when` over it can cover every case without an else branch. Each case carries only its own
 * payload, and payload-free cases are data objects.
 */
package com.tornevia.android.recipebox.customfoodeditor

import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import java.io.File
import java.time.LocalDate

sealed interface CustomFoodEditorEvent {
    data class Initial(val data: CustomFoodEditorData) : CustomFoodEditorEvent
    data class NameChange(val value: String) : CustomFoodEditorEvent
    data class NewTags(val value: String) : CustomFoodEditorEvent
    data class CheckTag(val value: String) : CustomFoodEditorEvent
    /**
     * The price arrives as raw text rather than a number, so empty or unparsable input can reach
     * the handler unchanged.
     */
    data class PriceChange(val value: String) : CustomFoodEditorEvent
    data class NewStore(val value: Store) : CustomFoodEditorEvent
    /**
     * Removing the store is its own case rather than a NewStore with a null value.
     */
    data object ClearStore : CustomFoodEditorEvent
    data class RemarkChange(val value: String) : CustomFoodEditorEvent
    data class SelectedMode(val value: CustomFood) : CustomFoodEditorEvent
    data class ChangeMealPlanDate(val value: LocalDate) : CustomFoodEditorEvent
    data class ChangeMealPlanTag(val value: MealPlanTag) : CustomFoodEditorEvent
    data object ToggleSyncMealPlan : CustomFoodEditorEvent
    data object RetryDetail : CustomFoodEditorEvent
    /**
     * The cover is set from a URL string, while UploadImage below carries a local File instead.
     */
    data class HeadCoverChange(val url: String) : CustomFoodEditorEvent
    data class UploadImage(val file: File) : CustomFoodEditorEvent
    data object CompressImage : CustomFoodEditorEvent
    data object Submit : CustomFoodEditorEvent
    data class ShowSnackbar(val state: UiSnackbarState) : CustomFoodEditorEvent
    data object DismissSnackbar : CustomFoodEditorEvent
}
