/*
 * Gives the shopping list screen its navigation actions. Every function passes its arguments
 * unchanged to the matching app-wide MobileNavigationDirections action and returns that
 * NavDirections. The private constructor means callers use only the companion functions.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient

class ShoppingListFragmentDirections private constructor() {
  companion object {
    fun actionToSearch(): NavDirections = MobileNavigationDirections.actionToSearch()

    /**
     * id and name are passed in the same order to the global recipe action.
     */
    fun actionToRecipe(id: Long, name: String): NavDirections = MobileNavigationDirections.actionToRecipe(id,
        name)

    fun actionToCollection(id: Long, name: String): NavDirections =
        MobileNavigationDirections.actionToCollection(id, name)

    fun actionToRegularPlan(id: Long, name: String): NavDirections =
        MobileNavigationDirections.actionToRegularPlan(id, name)

    fun actionToTopic(id: Long, name: String): NavDirections = MobileNavigationDirections.actionToTopic(id, name)

    fun actionToParse(url: String): NavDirections = MobileNavigationDirections.actionToParse(url)

    fun actionToFeedback(): NavDirections = MobileNavigationDirections.actionToFeedback()

    /**
     * The nutrient object and title go straight to the global nutrient action, with no change
     * here.
     */
    fun actionToNutrient(nutrient: RecipeNutrient, title: String): NavDirections =
        MobileNavigationDirections.actionToNutrient(nutrient, title)

    fun actionToBmr(): NavDirections = MobileNavigationDirections.actionToBmr()

    fun actionToRegularList(): NavDirections = MobileNavigationDirections.actionToRegularList()

    fun actionToFood(food: Food): NavDirections = MobileNavigationDirections.actionToFood(food)
  }
}
