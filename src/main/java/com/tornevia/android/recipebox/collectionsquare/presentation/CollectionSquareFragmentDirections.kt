/*
 * Supplies navigation actions from the collection square screen: one to a collection, carrying its
 * id and an optional name as arguments, and one to a recipe.
 */
package com.tornevia.android.recipebox.collectionsquare.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R

@Suppress("unused")
public class CollectionSquareFragmentDirections private constructor() {
  private data class ActionToCollection(
    public val id: Long,
    public val name: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_collection

    /**
     * Builds a fresh Bundle on each read, under the keys "id" and "name", and a null name is
     * stored as null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  public companion object {
    public fun actionToCollection(id: Long, name: String?): NavDirections =
        ActionToCollection(id, name)

    public fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
  }
}
