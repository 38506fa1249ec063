/*
 * Provides the nutrient screen's outgoing navigation actions by passing each call straight to the
 * function of the same name on MobileNavigationDirections. The destinations and the way their
 * arguments are packed therefore come from that one shared class. The private constructor means
 * callers only use the companion functions, and each function returns the forwarded NavDirections
 * unchanged.
 */
package com.tornevia.android.recipebox.ui.nutrient

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient

class NutrientFragmentDirections private constructor() {
    companion object {
        fun actionToSearch(): NavDirections = MobileNavigationDirections.actionToSearch()

        /**
         * id and name are passed on as given, with no check here, and the same holds for the other
         * actions that take an id and a name.
         */
        fun actionToRecipe(id: Long, name: String): NavDirections =
            MobileNavigationDirections.actionToRecipe(id, name)

        fun actionToCollection(id: Long, name: String): NavDirections =
            MobileNavigationDirections.actionToCollection(id, name)

        fun actionToRegularPlan(id: Long, name: String): NavDirections =
            MobileNavigationDirections.actionToRegularPlan(id, name)

        fun actionToTopic(id: Long, name: String): NavDirections =
            MobileNavigationDirections.actionToTopic(id, name)

        fun actionToParse(url: String): NavDirections = MobileNavigationDirections.actionToParse(url)

        fun actionToFeedback(): NavDirections = MobileNavigationDirections.actionToFeedback()

        fun actionToNutrient(nutrient: RecipeNutrient, title: String): NavDirections =
            MobileNavigationDirections.actionToNutrient(nutrient, title)

        fun actionToBmr(): NavDirections = MobileNavigationDirections.actionToBmr()

        fun actionToRegularList(): NavDirections = MobileNavigationDirections.actionToRegularList()

        fun actionToFood(food: Food): NavDirections = MobileNavigationDirections.actionToFood(food)
    }
}
