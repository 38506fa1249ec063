/*
 * Builds navigation directions away from the search screen. The food-detail action puts the id
 * into a new Bundle as a Long under the "id" key on every read of arguments, and the recipe action
 * delegates to the shared main directions.
 */
package com.tornevia.android.recipebox.searchfood.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R

class SearchFoodFragmentDirections private constructor() {
  private data class ActionToFoodDetail(val id: Long) : NavDirections {
    override val actionId: Int = R.id.action_to_food_detail

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("id", this.id)
      return result
    }
  }

  companion object {
    fun actionToFoodDetail(id: Long): NavDirections = ActionToFoodDetail(id)

    fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
  }
}
