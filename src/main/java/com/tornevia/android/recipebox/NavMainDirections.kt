/*
 * Builds the navigation action that opens a recipe, carrying the recipe id as a Long argument
 * under the key "id".
 */
package com.tornevia.android.recipebox

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * With a private constructor, callers can only get directions through the companion factory.
 */
class NavMainDirections private constructor() {
  private data class ActionToRecipe(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_recipe

    /**
     * Each read builds a new Bundle from the stored id.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  companion object {
    fun actionToRecipe(id: Long): NavDirections = ActionToRecipe(id)
  }
}
