/*
 * Holds the outcome of a recipe action: a loading flag, plus a success kind or a failure, each
 * wrapped in Event.
 */
package com.tornevia.android.recipebox.recipe.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class RecipeActionState(
    val loading: Boolean = false,
    val success: Event<Success>? = null,
    val failure: Event<Throwable>? = null,
) {
    /**
     * Says which action succeeded, so one success field can serve all five actions.
     */
    enum class Success {
        DELETE_RECIPE,
        COLLECTED_RECIPE,
        CANCEL_COLLECT_RECIPE,
        FORK_RECIPE,
        ADD_TO_MEAL_PLAN
    }
}
