/*
 * Builds the navigation actions that leave the food detail screen; the private constructor leaves
 * the class only as a holder for its companion factories.
 */
package com.tornevia.android.recipebox.fooddetail.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R

class FoodDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Action-only directions carry no arguments to the destination.
         */
        fun actionToCustomFoods(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_custom_foods)

        fun actionToCommonItem(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_common_item)

        /**
         * Delegates to the shared NavMainDirections and passes the recipe id through.
         */
        fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
    }
}
