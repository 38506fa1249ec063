/*
 * Gives the search fragment its navigation actions by forwarding each one to the matching global
 * action in MainGraphDirections.
 */
package com.tornevia.android.recipebox.searchfood

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SearchFoodFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(recipeId: Long): NavDirections = MainGraphDirections.actionToRecipe(recipeId)

    fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    fun actionToCustomFood(foodId: Long): NavDirections =
        MainGraphDirections.actionToCustomFood(foodId)

    fun actionToStore(recipeId: Long): NavDirections = MainGraphDirections.actionToStore(recipeId)
  }
}
