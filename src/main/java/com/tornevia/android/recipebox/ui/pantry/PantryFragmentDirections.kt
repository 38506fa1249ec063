/*
 * Gives the pantry fragment navigation actions to the app's shared destinations. Every function
 * forwards its arguments unchanged to the factory of the same name in MobileNavigationDirections
 * and returns that NavDirections. Destinations therefore stay defined in one place, and this type
 * only makes them reachable from the pantry screen.
 */
package com.tornevia.android.recipebox.ui.pantry

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class PantryFragmentDirections private constructor() {
  companion object {
    fun actionToSearch(): NavDirections = MobileNavigationDirections.actionToSearch()

    /**
     * The id and name pairs taken here and by the next three actions are passed through in the
     * same order the shared factory expects.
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
