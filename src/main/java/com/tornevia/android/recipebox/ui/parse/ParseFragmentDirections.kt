/*
 * Lists the navigation actions available from the parse screen, and each one forwards its
 * arguments unchanged to MobileNavigationDirections. The private constructor makes the companion
 * object the only entry point.
 */
package com.tornevia.android.recipebox.ui.parse

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient

class ParseFragmentDirections private constructor() {
    companion object {
        fun actionToSearch(): NavDirections = MobileNavigationDirections.actionToSearch()

        /**
         * The name defaults to null, so callers may pass only the id, as with the collection, plan
         * and topic actions.
         */
        fun actionToRecipe(id: Long, name: String? = null): NavDirections = MobileNavigationDirections.actionToRecipe(id, name)

        fun actionToCollection(id: Long, name: String? = null): NavDirections = MobileNavigationDirections.actionToCollection(id, name)

        fun actionToRegularPlan(id: Long, name: String? = null): NavDirections = MobileNavigationDirections.actionToRegularPlan(id, name)

        fun actionToTopic(id: Long, name: String? = null): NavDirections = MobileNavigationDirections.actionToTopic(id, name)

        /**
         * The url is passed on exactly as given, including null.
         */
        fun actionToParse(url: String?): NavDirections = MobileNavigationDirections.actionToParse(url)

        fun actionToFeedback(): NavDirections = MobileNavigationDirections.actionToFeedback()

        /**
         * Unlike the id-based actions, both nutrient and title are required and have no defaults.
         */
        fun actionToNutrient(nutrient: RecipeNutrient, title: String): NavDirections = MobileNavigationDirections.actionToNutrient(nutrient, title)

        fun actionToBmr(): NavDirections = MobileNavigationDirections.actionToBmr()

        fun actionToRegularList(): NavDirections = MobileNavigationDirections.actionToRegularList()

        fun actionToFood(food: Food): NavDirections = MobileNavigationDirections.actionToFood(food)
    }
}
