/*
 * Gives this screen its navigation actions to the recipe, edit-profile, payment, custom-food and
 * store destinations. Each one delegates to the matching MainGraphDirections action with the same
 * id, so the targets come from the main graph.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections

/**
 * The constructor is private, so the class is only used through its companion functions.
 */
class SearchRecipeByIIFragmentDirections private constructor() {
    companion object {
        public fun actionToRecipe(
            id: Long
        ): NavDirections = MainGraphDirections.actionToRecipe(id)

        public fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

        public fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

        public fun actionToCustomFood(
            id: Long
        ): NavDirections = MainGraphDirections.actionToCustomFood(id)

        public fun actionToStore(
            id: Long
        ): NavDirections = MainGraphDirections.actionToStore(id)
    }
}
