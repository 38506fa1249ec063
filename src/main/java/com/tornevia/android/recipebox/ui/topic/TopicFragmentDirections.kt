/*
 * Lists the navigation actions reachable from the topic screen. Each function passes its arguments
 * unchanged to the matching function in MobileNavigationDirections, so that class decides the
 * destinations and how arguments are packed. The private constructor leaves the companion
 * functions as the only way in.
 */
package com.tornevia.android.recipebox.ui.topic

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient

class TopicFragmentDirections private constructor() {
  companion object {
    fun actionToSearch(): NavDirections = MobileNavigationDirections.actionToSearch()

    fun actionToRecipe(id: Long, name: String?): NavDirections =
        MobileNavigationDirections.actionToRecipe(id, name)

    fun actionToCollection(id: Long, name: String?): NavDirections =
        MobileNavigationDirections.actionToCollection(id, name)

    fun actionToRegularPlan(id: Long, name: String?): NavDirections =
        MobileNavigationDirections.actionToRegularPlan(id, name)

    /**
     * Can point at another topic from within a topic screen, taking the same id and name pair as
     * the recipe, collection and regular-plan actions.
     */
    fun actionToTopic(id: Long, name: String?): NavDirections =
        MobileNavigationDirections.actionToTopic(id, name)

    fun actionToParse(url: String?): NavDirections = MobileNavigationDirections.actionToParse(url)

    fun actionToFeedback(): NavDirections = MobileNavigationDirections.actionToFeedback()

    fun actionToNutrient(nutrient: RecipeNutrient, title: String): NavDirections =
        MobileNavigationDirections.actionToNutrient(nutrient, title)

    fun actionToBmr(): NavDirections = MobileNavigationDirections.actionToBmr()

    fun actionToRegularList(): NavDirections = MobileNavigationDirections.actionToRegularList()

    fun actionToFood(food: Food): NavDirections = MobileNavigationDirections.actionToFood(food)
  }
}
