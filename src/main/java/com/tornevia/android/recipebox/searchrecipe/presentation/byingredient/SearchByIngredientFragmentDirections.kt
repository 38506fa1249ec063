/*
 * Navigation from the by-ingredient search screen, reached only through the companion because the
 * constructor is private.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient

import androidx.navigation.NavDirections

import com.tornevia.android.recipebox.NavMainDirections

class SearchByIngredientFragmentDirections private constructor() {
    companion object {

        /**
         * Delegates to the main graph's action, passing the recipe id unchanged.
         */
        fun actionToRecipe(id: Long): NavDirections {
            return NavMainDirections.actionToRecipe(id)
        }
    }
}
