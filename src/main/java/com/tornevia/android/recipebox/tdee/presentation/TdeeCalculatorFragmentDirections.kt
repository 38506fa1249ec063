/*
 * Forwards recipeId unchanged to the shared main-graph action that opens a recipe; the private
 * constructor allows no instances.
 */
package com.tornevia.android.recipebox.tdee.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections

class TdeeCalculatorFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(recipeId: Long): NavDirections = NavMainDirections.actionToRecipe(recipeId)
  }
}
