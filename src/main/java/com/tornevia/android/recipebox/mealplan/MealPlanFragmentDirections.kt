/*
 * Each function forwards to the MainGraphDirections factory of the same name and returns
 * NavDirections for navigation from the meal plan screen.
 */
package com.tornevia.android.recipebox.mealplan

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class MealPlanFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

    fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

    fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
  }
}
