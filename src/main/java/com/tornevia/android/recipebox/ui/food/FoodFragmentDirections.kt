/*
 * Exposes the app-wide navigation actions from the food screen. Each companion function passes its
 * arguments unchanged to the matching MobileNavigationDirections function and returns the
 * NavDirections that function builds. The destinations and their argument rules therefore live in
 * that shared class, and this one only forwards.
 */
package com.tornevia.android.recipebox.ui.food

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient

/**
 * The private constructor means this class is never instantiated, so callers use only the
 * companion functions, for example FoodFragmentDirections.actionToFood(food).
 */
class FoodFragmentDirections private constructor() {
  companion object {
    fun actionToSearch(): NavDirections = MobileNavigationDirections.actionToSearch()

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

    /**
     * The Food passed here goes on to the shared directions unchanged; the key it is stored under
     * and how it is packed are decided there.
     */
    fun actionToFood(food: Food): NavDirections = MobileNavigationDirections.actionToFood(food)
  }
}
