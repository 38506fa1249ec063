/*
 * Gives one entry point per destination reachable from the regular plan screen. Each function
 * returns the NavDirections built by the matching MobileNavigationDirections action, passing its
 * arguments through unchanged. The class adds no logic of its own.
 */
package com.tornevia.android.recipebox.ui.regular

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient

/**
 * The private constructor leaves only the companion functions usable.
 */
class RegularFragmentDirections private constructor() {
    companion object {
        fun actionToSearch(): NavDirections =
            MobileNavigationDirections.actionToSearch()

        /**
         * Recipe, collection, regular plan and topic actions all take the same pair as
         * RegularFragmentArgs: a Long id and a nullable name.
         */
        fun actionToRecipe(id: Long, name: String?): NavDirections =
            MobileNavigationDirections.actionToRecipe(id, name)

        fun actionToCollection(id: Long, name: String?): NavDirections =
            MobileNavigationDirections.actionToCollection(id, name)

        fun actionToRegularPlan(id: Long, name: String?): NavDirections =
            MobileNavigationDirections.actionToRegularPlan(id, name)

        fun actionToTopic(id: Long, name: String?): NavDirections =
            MobileNavigationDirections.actionToTopic(id, name)

        /**
         * A null url is forwarded as is.
         */
        fun actionToParse(url: String?): NavDirections = MobileNavigationDirections.actionToParse(url)

        fun actionToFeedback(): NavDirections = MobileNavigationDirections.actionToFeedback()

        /**
         * The nutrient and food actions carry model objects rather than ids.
         */
        fun actionToNutrient(nutrient: RecipeNutrient, title: String): NavDirections =
            MobileNavigationDirections.actionToNutrient(nutrient, title)

        fun actionToBmr(): NavDirections = MobileNavigationDirections.actionToBmr()

        fun actionToRegularList(): NavDirections = MobileNavigationDirections.actionToRegularList()

        fun actionToFood(food: Food): NavDirections = MobileNavigationDirections.actionToFood(food)
    }
}
