/*
 * Lists every input the edit-profile screen can raise, from bare signals to ones carrying a name,
 * cover text, snackbar state or file.
 */
package com.tornevia.android.recipebox.editprofile

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import java.io.File

/**
 * Sealed, so a when over these events can cover all eight cases without an else branch.
 */
sealed interface EditUserProfileEvent {
    data object Initial : EditUserProfileEvent
    data object CompressImage : EditUserProfileEvent
    data object Submit : EditUserProfileEvent
    data object DismissSnackbar : EditUserProfileEvent

    data class NameChange(val value: String) : EditUserProfileEvent
    data class CoverChange(val value: String) : EditUserProfileEvent
    data class ShowSnackbar(val state: UiSnackbarState) : EditUserProfileEvent
    data class UploadImage(val file: File) : EditUserProfileEvent
}
