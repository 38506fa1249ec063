/*
 * Gives navigation to a recipe screen by passing the recipe id to NavMainDirections.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections

/**
 * The private constructor leaves only the companion function for callers.
 */
class ShoppinglistFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
  }
}
