/*
 * Gives this screen a navigation action to a recipe by id, using the main graph's directions.
 */
package com.tornevia.android.recipebox.customfoods.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections

class CustomFoodsFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
  }
}
