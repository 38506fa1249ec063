/*
 * Builds navigation targets for the saved-search screen. One target is ingredient search, which
 * carries a query string in its arguments bundle. The other is a recipe screen by id, and it is
 * passed on to NavMainDirections.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R

/**
 * The constructor is private, so callers use only the companion factories.
 */
class SearchSavedFragmentDirections private constructor() {
  private data class ActionToSearchrecipebyingredient(
    val query: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_searchrecipebyingredient

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "query" key must match the argument name the ingredient-search destination reads.
        result.putString("query", this.query)
        return result
      }
  }

  companion object {
    fun actionToSearchrecipebyingredient(query: String): NavDirections =
        ActionToSearchrecipebyingredient(query)

    fun actionToRecipe(id: Long): NavDirections =
        NavMainDirections.actionToRecipe(id)
  }
}
