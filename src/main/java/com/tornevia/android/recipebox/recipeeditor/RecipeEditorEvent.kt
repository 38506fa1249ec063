/*
 * Defines the closed set of inputs a recipe editor can receive, each subtype carrying only the
 * data that input needs. Because the interface is sealed, a `when` over it can be checked for
 * exhaustiveness, so adding a subtype makes every such `when` handle it.
 */
package com.tornevia.android.recipebox.recipeeditor

import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import java.io.File

sealed interface RecipeEditorEvent {
    data class Initial(val id: Long) : RecipeEditorEvent
    data class HeadCoverChange(val url: String) : RecipeEditorEvent
    /**
     * Carries no payload, so it is one shared instance, unlike UploadImage, which names its File
     * explicitly.
     */
    data object CompressImage : RecipeEditorEvent
    data class UploadImage(val file: File) : RecipeEditorEvent
    data class NameChange(val value: String) : RecipeEditorEvent
    data class DescChange(val value: String) : RecipeEditorEvent
    /**
     * Nutrient values are raw strings, so nothing here checks they are numeric; only cook time is
     * typed as Int.
     */
    data class CarbChange(val value: String) : RecipeEditorEvent
    data class ProteinChange(val value: String) : RecipeEditorEvent
    data class FatChange(val value: String) : RecipeEditorEvent
    data class EnergyChange(val value: String) : RecipeEditorEvent
    data class CookTimeChange(val value: Int) : RecipeEditorEvent
    data class NewSource(val name: String, val url: String) : RecipeEditorEvent

    data class NewIngredient(val value: UiRecipeIngredient) : RecipeEditorEvent
    data class DeleteIngredient(val id: Long) : RecipeEditorEvent

    data class NewStep(val value: UiRecipeStep) : RecipeEditorEvent
    data class DeleteStep(val id: Long) : RecipeEditorEvent
    /**
     * Both positions are item ids rather than list indices.
     */
    data class ReorderStep(val fromId: Long, val toId: Long) : RecipeEditorEvent
    data class ReorderIngredient(val fromId: Long, val toId: Long) : RecipeEditorEvent
    /**
     * Null is a valid value here, unlike NewStep, whose value is non-null.
     */
    data class SetTargetStep(val item: UiRecipeStep?) : RecipeEditorEvent
    data object Submit : RecipeEditorEvent

    data object DismissSnackbar : RecipeEditorEvent
    data object RetryDetail : RecipeEditorEvent
    data class ShowSnackbar(val state: UiSnackbarState) : RecipeEditorEvent
}
