/*
 * Shows an uncaught coroutine failure as a snackbar on the shopping list screen by writing the
 * exception message into the view model's UI state.
 */
package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

internal class ShoppinglistExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val viewModel: ShoppinglistViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel._uiState.update {
            // Only the snackbar field changes, and update retries its lambda if another write
            // lands first; a null message gives an empty text.
            it.copy(
                snackbarState = UiSnackbarState(exception.message ?: "")
            )
        }
    }
}
