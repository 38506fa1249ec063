/*
 * Builds the NavDirections for the three ways out of the pantry screen: an argument-free action to
 * the common-item screen, an action that carries a search query, and a recipe action passed on to
 * NavMainDirections.
 */
package com.tornevia.android.recipebox.pantry.presentation

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R

class PantryFragmentDirections private constructor() {
    private data class ActionToSearchrecipebyingredient(
        val query: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_searchrecipebyingredient

        /**
         * Builds a new Bundle on each read and stores the query under the "query" key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("query", this.query)
            return result
        }
    }

    companion object {
        fun actionToCommonItem(): NavDirections = ActionOnlyNavDirections(R.id.action_to_common_item)

        fun actionToSearchrecipebyingredient(query: String): NavDirections = ActionToSearchrecipebyingredient(query)

        fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
    }
}
