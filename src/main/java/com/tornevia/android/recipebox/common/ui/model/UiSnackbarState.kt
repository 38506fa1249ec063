/*
 * Describes one snackbar request: a message, an optional action label and callback, and a duration
 * that the snackbarDuration property maps onto the Compose Material3 SnackbarDuration.
 */
package com.tornevia.android.recipebox.common.ui.model

import androidx.compose.material3.SnackbarDuration

data class UiSnackbarState(
    val message: String,
    val actionLabel: String? = null,
    val action: (() -> Unit)? = null,
    val duration: DisplayDuration = DisplayDuration.LENGTH_SHORT
) {
    /**
     * Each constant carries an integer code, but snackbarDuration switches on the constant itself
     * and never reads that code.
     */
    enum class DisplayDuration(val code: Int) {
        LENGTH_INDEFINITE(-2), LENGTH_SHORT(-1), LENGTH_LONG(0)
    }
    /**
     * Recomputed on every read, and the when has one branch per enum constant, so it needs no
     * else.
     */
    val snackbarDuration: SnackbarDuration
        get() = when(duration) {
            DisplayDuration.LENGTH_INDEFINITE -> SnackbarDuration.Indefinite
            DisplayDuration.LENGTH_SHORT -> SnackbarDuration.Short
            DisplayDuration.LENGTH_LONG -> SnackbarDuration.Long
        }
}
