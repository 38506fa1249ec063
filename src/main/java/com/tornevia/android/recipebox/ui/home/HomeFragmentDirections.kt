/*
 * Provides the navigation actions available from the home screen, and each one passes its
 * arguments unchanged to the matching `MobileNavigationDirections` action. Because the constructor
 * is private, callers use only the companion functions.
 */
package com.tornevia.android.recipebox.ui.home

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient

class HomeFragmentDirections private constructor() {
  companion object {
    public fun actionToSearch(): NavDirections = MobileNavigationDirections.actionToSearch()

    /**
     * Recipe, collection, regular-plan and topic actions each take an id together with a display
     * name that may be null.
     */
    public fun actionToRecipe(id: Long, name: String?): NavDirections =
        MobileNavigationDirections.actionToRecipe(id, name)

    public fun actionToCollection(id: Long, name: String?): NavDirections =
        MobileNavigationDirections.actionToCollection(id, name)

    public fun actionToRegularPlan(id: Long, name: String?): NavDirections =
        MobileNavigationDirections.actionToRegularPlan(id, name)

    public fun actionToTopic(id: Long, name: String?): NavDirections =
        MobileNavigationDirections.actionToTopic(id, name)

    /**
     * The url may be null, and it is passed on as is.
     */
    public fun actionToParse(url: String?): NavDirections =
        MobileNavigationDirections.actionToParse(url)

    public fun actionToFeedback(): NavDirections = MobileNavigationDirections.actionToFeedback()

    /**
     * Only the nutrient and food actions take model objects instead of ids.
     */
    public fun actionToNutrient(nutrient: RecipeNutrient, title: String): NavDirections =
        MobileNavigationDirections.actionToNutrient(nutrient, title)

    public fun actionToBmr(): NavDirections = MobileNavigationDirections.actionToBmr()

    public fun actionToRegularList(): NavDirections =
        MobileNavigationDirections.actionToRegularList()

    public fun actionToFood(food: Food): NavDirections = MobileNavigationDirections.actionToFood(food)
  }
}
