/*
 * Gives this screen a navigation action to a recipe by id, delegating to the shared main graph's
 * directions.
 */
package com.tornevia.android.recipebox.mealplandata.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections

class MealPlanDataFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
  }
}
