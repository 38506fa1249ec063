/*
 * Lists the navigation actions reachable from the recipe log screen. Each one only forwards to
 * MainGraphDirections, so destinations and arguments are defined in that graph.
 */
package com.tornevia.android.recipebox.recipelog

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class RecipeLogFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

    fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

    fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
  }
}
