/*
 * Names three recipe states: OWNER, COLLECTED and EMPTY.
 */
package com.tornevia.android.recipebox.recipe.presentation

enum class RecipeState {
    OWNER, COLLECTED, EMPTY
}
