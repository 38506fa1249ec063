/*
 * Holds the state of actions on the topic recipe list: an optional failure, a loading flag and
 * which action succeeded.
 */
package com.tornevia.android.recipebox.topicrecipes.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class TopicRecipesActionState(
    val failure: Event<Throwable>? = null,
    val actionLoading: Boolean = false,
    val actionSuccess: Event<Success>? = null
) {
    enum class Success { ADD_TO_MEAL_PLAN }
}
