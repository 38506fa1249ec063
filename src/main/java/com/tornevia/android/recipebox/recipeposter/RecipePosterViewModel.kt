/*
 * Holds the poster screen's state in one flow that only handleEvent changes. An Initial event
 * copies the recipe, its ingredients and its steps in once. A ShowSnackbar event replaces only the
 * snackbar state. Screens read the read-only uiState.
 */
package com.tornevia.android.recipebox.recipeposter

import com.tornevia.android.recipebox.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class RecipePosterViewModel @Inject constructor(
) : BaseViewModel() {

    /**
     * Set by the first Initial event, so any later Initial event is ignored and cannot overwrite
     * the data already copied in.
     */
    private var isInitial: Boolean = false
    private val _uiState = MutableStateFlow(RecipePosterUiState())
    val uiState: StateFlow<RecipePosterUiState> = _uiState.asStateFlow()

    fun handleEvent(event: RecipePosterEvent) {
        when (event) {
            is RecipePosterEvent.Initial -> {
                onInitial(event.data)
            }
            is RecipePosterEvent.ShowSnackbar -> {
                // update applies copy to the current value, so only snackbarState changes and the
                // recipe, ingredients and steps stay as they are.
                _uiState.update {
                    it.copy(
                        snackbarState = event.state
                    )
                }
            }
        }
    }

    private fun onInitial(data: RecipePosterData) {
        if (isInitial) {
            return
        }
        isInitial = true
        _uiState.update {
            it.copy(
                recipe = data.detail,
                ingredients = data.ingredients,
                steps = data.steps
            )
        }
    }
}
