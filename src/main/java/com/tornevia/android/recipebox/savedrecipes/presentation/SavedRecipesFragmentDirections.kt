/*
 * Builds the navigation directions for actions that leave the saved-recipes screen, each pairing
 * an action ID with an argument Bundle. Callers use only the companion factories, because the
 * class constructor and both argument-carrying data classes are private. Actions without arguments
 * use ActionOnlyNavDirections.
 */
package com.tornevia.android.recipebox.savedrecipes.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R

class SavedRecipesFragmentDirections private constructor() {
  private data class ActionToCollection(
    val id: Long,
    val name: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_collection
    /**
     * Builds a new Bundle on every read, with id under "id" and name under "name"; a null name is
     * stored as a null string.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToParseLink(
    val url: String = " "
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_parse_link
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionToCollectionSquare(): NavDirections = ActionOnlyNavDirections(R.id.action_to_collection_square)

    fun actionToCollection(id: Long, name: String?): NavDirections = ActionToCollection(id, name)

    fun actionToMealplan(): NavDirections = ActionOnlyNavDirections(R.id.action_to_mealplan)

    fun actionToShoppinglist(): NavDirections = ActionOnlyNavDirections(R.id.action_to_shoppinglist)

    fun actionToSearchSavedRecipe(): NavDirections = ActionOnlyNavDirections(R.id.action_to_search_saved_recipe)

    fun actionToParseLink(url: String = " "): NavDirections = ActionToParseLink(url)

    /**
     * Hands off to the shared NavMainDirections action instead of defining its own directions
     * class.
     */
    fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
  }
}
