/*
 * Builds navigation directions from the collection recipes screen. It offers an argument-free
 * action to the shopping list, and a recipe action delegated to the app-wide directions with the
 * recipe id.
 */
package com.tornevia.android.recipebox.collectionrecipes.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R

class CollectionRecipesFragmentDirections private constructor() {
  companion object {
    fun actionToShoppinglist(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_shoppinglist)

    fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
  }
}
