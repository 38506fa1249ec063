/*
 * Builds the NavDirections that lead away from the pantry screen. Recipe search by item is defined
 * here, and every other target is delegated to MainGraphDirections. The private constructor means
 * callers use only the companion's factory functions.
 */
package com.tornevia.android.recipebox.pantry

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R

class PantryFragmentDirections private constructor() {
  /**
   * Callers see this class only as NavDirections. As a data class, two instances with the same
   * item are equal.
   */
  private data class ActionToSearchRecipeByII(
    val item: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_search_recipe_byII

    /**
     * A new Bundle is built on each read, with the item string under the key "item".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("item", this.item)
        return result
      }
  }

  companion object {
    fun actionToSearchRecipeByII(item: String = ""): NavDirections =
        ActionToSearchRecipeByII(item)

    fun actionToRecipe(id: Long): NavDirections = MainGraphDirections.actionToRecipe(id)

    fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

    fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

    fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

    fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
  }
}
