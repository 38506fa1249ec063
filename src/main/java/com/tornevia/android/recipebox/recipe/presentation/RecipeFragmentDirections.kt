/*
 * Gives the recipe screen a navigation action by delegating to NavMainDirections; the private
 * constructor blocks instances.
 */
package com.tornevia.android.recipebox.recipe.presentation

import androidx.navigation.NavDirections

import com.tornevia.android.recipebox.NavMainDirections

class RecipeFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
  }
}
