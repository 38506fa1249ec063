/*
 * Closed set of inputs for the link import screen, so an exhaustive when over it covers exactly
 * six cases.
 */
package com.tornevia.android.recipebox.importlink

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface ImportLinkEvent {
    data class InputTextChange(val value: String) : ImportLinkEvent
    data object Parse : ImportLinkEvent
    data class ClipboardHasUrl(val url: String) : ImportLinkEvent
    data class ShowSnackbar(val state: UiSnackbarState) : ImportLinkEvent
    /**
     * The event carries its callback, so whoever handles it decides when, and with which Long, to
     * call it.
     */
    data class ClickNewRecipe(val callback: (Long) -> Unit) : ImportLinkEvent
    data object DismissSnackbar : ImportLinkEvent
}
