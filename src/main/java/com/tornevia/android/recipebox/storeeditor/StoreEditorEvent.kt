/*
 * Closed set of inputs to the store editor: loading by id, per-field edits, image upload and
 * compression, tag handling, submission and snackbar control. Because the interface is sealed, a
 * `when` over it can be exhaustive without an else branch.
 */
package com.tornevia.android.recipebox.storeeditor

import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import java.io.File

sealed interface StoreEditorEvent {
    data class Initial(val id: Long) : StoreEditorEvent
    data class NewStore(val value: Store) : StoreEditorEvent
    /**
     * Carries no data, so one shared instance serves every retry.
     */
    data object RetryDetail : StoreEditorEvent
    data class HeadCoverChange(val url: String) : StoreEditorEvent
    data class NameChange(val value: String) : StoreEditorEvent
    data class RatingChange(val value: Float) : StoreEditorEvent
    data class AddressChange(val value: String) : StoreEditorEvent
    data class PhoneChange(val value: String) : StoreEditorEvent
    data class RemarkChange(val value: String) : StoreEditorEvent
    data class UploadImage(val file: File) : StoreEditorEvent
    data class NewTags(val value: String) : StoreEditorEvent
    data class CheckTag(val value: String) : StoreEditorEvent
    /**
     * Carries no file, so what it compresses comes from outside this event.
     */
    data object CompressImage : StoreEditorEvent
    data object Submit : StoreEditorEvent
    data object DismissSnackbar : StoreEditorEvent
    data class ShowSnackbar(val state: UiSnackbarState) : StoreEditorEvent
}
