/*
 * Builds navigation actions for the search screen. The ingredient-search action carries its query
 * in a Bundle, and the recipe action hands off to NavMainDirections with the recipe id.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R

class SearchByNameFragmentDirections private constructor() {
  private data class ActionToSearchrecipebyingredient(
    val query: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_searchrecipebyingredient

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "query" must match the argument name the destination reads.
        result.putString("query", this.query)
        return result
      }
  }

  companion object {
    fun actionToSearchrecipebyingredient(query: String): NavDirections =
        ActionToSearchrecipebyingredient(query)

    fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id = id)
  }
}
