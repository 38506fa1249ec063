/*
 * Lists every event a meal plan editor can receive: showing and dismissing a snackbar, loading an
 * item, field edits, tag checks, image upload and compression, and submitting.
 */
package com.tornevia.android.recipebox.mealplaneditor

import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import java.io.File

/**
 * Because the interface is sealed, a when over these events can be exhaustive, so a new subtype
 * breaks such whens until it is handled.
 */
sealed interface MealPlanEditorEvent {
    data object DismissSnackbar : MealPlanEditorEvent
    data class ShowSnackbar(val state: UiSnackbarState) : MealPlanEditorEvent

    data class Initial(val item: MealPlanItem) : MealPlanEditorEvent
    /**
     * Quantity, price, unit and remark arrive as raw strings; nothing here parses or checks them.
     */
    data class QuantityChange(val value: String) : MealPlanEditorEvent

    data class CheckTag(val value: MealPlanTag) : MealPlanEditorEvent
    data class HeadCoverChange(val url: String) : MealPlanEditorEvent
    data class PriceChange(val value: String) : MealPlanEditorEvent
    data class UnitChange(val value: String) : MealPlanEditorEvent
    data class RemarkChange(val value: String) : MealPlanEditorEvent
    data object Submit : MealPlanEditorEvent
    data class UploadImage(val file: File) : MealPlanEditorEvent
    data object CompressImage : MealPlanEditorEvent
    data class RatingChange(val value: Float) : MealPlanEditorEvent
}
