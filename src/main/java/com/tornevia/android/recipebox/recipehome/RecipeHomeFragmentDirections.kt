/*
 * Builds the NavDirections for each destination reachable from the recipe home screen. Actions
 * owned by this screen use its own action IDs, and the collection action carries its id in a
 * Bundle. Recipe, profile, payment, custom food and store delegate to MainGraphDirections, so
 * those actions come from the graph-wide set.
 */
package com.tornevia.android.recipebox.recipehome

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class RecipeHomeFragmentDirections private constructor() {
    private data class ActionToCollection(
        public val id: Long
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_collection

        /**
         * A new Bundle is built on every read, holding the id as a Long under the "id" key.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }
    }

    companion object {
        fun actionToCollectionHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_collection_home)

        /**
         * Wraps the id in the private data class, so two directions with equal ids compare equal.
         */
        fun actionToCollection(id: Long): NavDirections = ActionToCollection(id)

        fun actionToImportLink(): NavDirections = ActionOnlyNavDirections(R.id.action_to_import_link)

        fun actionToSearchRecipe(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_search_recipe)

        fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

        fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

        fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

        fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

        fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
    }
}
