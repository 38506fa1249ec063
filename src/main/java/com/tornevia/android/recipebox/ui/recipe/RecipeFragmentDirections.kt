/*
 * Lists the navigation actions reachable from the recipe screen. Each one passes its arguments
 * unchanged to the action of the same name in MobileNavigationDirections and returns the
 * NavDirections built there. The private constructor means the companion functions are the only
 * way in, for example RecipeFragmentDirections.actionToRecipe(id, name).
 */
package com.tornevia.android.recipebox.ui.recipe

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient

class RecipeFragmentDirections private constructor() {
  companion object {
    fun actionToSearch(): NavDirections = MobileNavigationDirections.actionToSearch()

    /**
     * The id is required, while name may be null. RecipeFragmentArgs keeps this same shape.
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
     * The url is nullable, so this action can be built without a url.
     */
    fun actionToParse(url: String?): NavDirections = MobileNavigationDirections.actionToParse(url)

    fun actionToFeedback(): NavDirections = MobileNavigationDirections.actionToFeedback()

    /**
     * Unlike the id-based actions, this one passes a whole RecipeNutrient object together with a
     * title that must not be null.
     */
    fun actionToNutrient(nutrient: RecipeNutrient, title: String): NavDirections =
        MobileNavigationDirections.actionToNutrient(nutrient, title)

    fun actionToBmr(): NavDirections = MobileNavigationDirections.actionToBmr()

    fun actionToRegularList(): NavDirections = MobileNavigationDirections.actionToRegularList()

    fun actionToFood(food: Food): NavDirections = MobileNavigationDirections.actionToFood(food)
  }
}
