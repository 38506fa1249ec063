/*
 * Supplies the navigation actions for the BMR screen by forwarding each call to the matching
 * global action in MobileNavigationDirections. Each method returns the NavDirections that the
 * global helper builds. The class holds no state, and its private constructor leaves only the
 * companion methods usable.
 */
package com.tornevia.android.recipebox.ui.bmr

import androidx.navigation.NavDirections

import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.data.model.RecipeNutrient

public class BmrFragmentDirections private constructor() {
  public companion object {
    public fun actionToSearch(): NavDirections = MobileNavigationDirections.actionToSearch()

    /**
     * The id and name are passed through unchanged, with no check on either value here.
     */
    public fun actionToRecipe(id: Long, name: String): NavDirections =
        MobileNavigationDirections.actionToRecipe(id, name)

    public fun actionToCollection(id: Long, name: String): NavDirections =
        MobileNavigationDirections.actionToCollection(id, name)

    public fun actionToRegularPlan(id: Long, name: String): NavDirections =
        MobileNavigationDirections.actionToRegularPlan(id, name)

    public fun actionToTopic(id: Long, name: String): NavDirections =
        MobileNavigationDirections.actionToTopic(id, name)

    public fun actionToParse(url: String): NavDirections =
        MobileNavigationDirections.actionToParse(url)

    public fun actionToFeedback(): NavDirections = MobileNavigationDirections.actionToFeedback()

    /**
     * The nutrient and title go straight into the global action's arguments, so their types must
     * match what that action accepts.
     */
    public fun actionToNutrient(nutrient: RecipeNutrient, title: String): NavDirections =
        MobileNavigationDirections.actionToNutrient(nutrient, title)

    public fun actionToBmr(): NavDirections = MobileNavigationDirections.actionToBmr()

    public fun actionToRegularList(): NavDirections =
        MobileNavigationDirections.actionToRegularList()

    public fun actionToFood(food: Food): NavDirections = MobileNavigationDirections.actionToFood(food)
  }
}
