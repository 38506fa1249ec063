/*
 * Holder with no instances; its one action forwards the recipe id to
 * NavMainDirections.actionToRecipe.
 */
package com.tornevia.android.recipebox.feedback.presentation

import androidx.navigation.NavDirections

import com.tornevia.android.recipebox.NavMainDirections

class FeedbackFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(id: Long): NavDirections {
      return NavMainDirections.actionToRecipe(id)
    }
  }
}
