/*
 * Immutable snapshot of one-off action outcomes for the saved-recipes screen: a loading flag plus
 * optional success, dialog and failure events, each of which is null when absent.
 */
package com.tornevia.android.recipebox.savedrecipes.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class SavedRecipesActionState(
    val loading: Boolean = false,
    val success: Event<Success>? = null,
    val dialog: Event<Dialog>? = null,
    val failure: Event<Throwable>? = null
) {
    enum class Success {
        DELETE_RECIPE,
        ADD_TO_MEAL_PLAN
    }

    enum class Dialog {
        RECIPE_ACTIONS,
        FRAGMENT_ACTIONS,
        RECIPE_EDITOR
    }
}
