/*
 * Holds the selection-mode state of the collection recipes screen: whether selection is active,
 * which ids are checked, whether work is running, and success or failure results wrapped in Event.
 */
package com.tornevia.android.recipebox.collectionrecipes.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class CollectionRecipesActionState(
    val actionMode: Boolean = false,
    val checkedIds: Set<Long> = emptySet(),
    val loading: Boolean = false,
    val success: Event<Success>? = null,
    val failure: Event<Throwable>? = null
) {
    enum class Success {
        DELETE_COLLECTION, DELETE_RECIPES, ADD_TO_MEAL_PLAN
    }
}
