/*
 * Gives FeedbackFragment a set of NavDirections factories. Each one passes its arguments unchanged
 * to the action of the same name in MobileNavigationDirections, so navigation code written for
 * this screen reuses those actions. The private constructor leaves only the companion functions
 * callable.
 */
package com.tornevia.android.recipebox.ui.feedback

import androidx.navigation.NavDirections

import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient

class FeedbackFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments and returns whatever MobileNavigationDirections builds for the search
     * action.
     */
    fun actionToSearch(): NavDirections = MobileNavigationDirections.actionToSearch()

    /**
     * The id and name are forwarded in the same order, with no checks here. The same pattern holds
     * for the collection, plan and topic actions.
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

    /**
     * The nutrient object and title are passed through as they are.
     */
    fun actionToNutrient(nutrient: RecipeNutrient, title: String): NavDirections =
        MobileNavigationDirections.actionToNutrient(nutrient, title)

    fun actionToBmr(): NavDirections = MobileNavigationDirections.actionToBmr()

    fun actionToRegularList(): NavDirections = MobileNavigationDirections.actionToRegularList()

    fun actionToFood(food: Food): NavDirections = MobileNavigationDirections.actionToFood(food)
  }
}
