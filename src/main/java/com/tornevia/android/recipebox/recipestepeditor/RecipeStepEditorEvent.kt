/*
 * Lists each input the step editor can receive. These include seeding it with an existing step,
 * editing text and cover, compressing and uploading an image, submitting, and showing or
 * dismissing a snackbar.
 */
package com.tornevia.android.recipebox.recipestepeditor

import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import java.io.File

sealed interface RecipeStepEditorEvent {
    data class Initial(val item: UiRecipeStep): RecipeStepEditorEvent
    data class ContentChange(val value: String): RecipeStepEditorEvent
    data class UploadImage(val file: File): RecipeStepEditorEvent
    data class HeadCoverChange(val url: String): RecipeStepEditorEvent
    /**
     * Events with no payload are data objects, so each is one shared instance that compares by
     * identity and prints its name.
     */
    data object CompressImage: RecipeStepEditorEvent
    data object Submit: RecipeStepEditorEvent
    data object DismissSnackbar: RecipeStepEditorEvent
    data class ShowSnackbar(val state: UiSnackbarState): RecipeStepEditorEvent
}
