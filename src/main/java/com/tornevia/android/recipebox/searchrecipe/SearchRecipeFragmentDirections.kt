/*
 * Builds the NavDirections used to leave the search screen. One action is defined locally and
 * carries an item string, while the others forward to MainGraphDirections.
 */
package com.tornevia.android.recipebox.searchrecipe

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R

class SearchRecipeFragmentDirections private constructor() {
    private data class ActionToSearchRecipeByII(val item: String = "") : NavDirections {
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, and an empty string is sent
                // when no item was given.
                val result = Bundle()
                result.putString("item", this.item)
                return result
            }
        override val actionId: Int = R.id.action_to_search_recipe_byII
    }

    companion object {
        fun actionToSearchRecipeByII(item: String = ""): NavDirections =
            ActionToSearchRecipeByII(item)

        /**
         * These delegate to graph-wide actions, so shared destinations stay reachable through this
         * class.
         */
        fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

        fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

        fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

        fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

        fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
    }
}
