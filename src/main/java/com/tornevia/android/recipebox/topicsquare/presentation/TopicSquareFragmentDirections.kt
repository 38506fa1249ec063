/*
 * Builds navigation directions for the topic square screen. Recipe navigation is handed to
 * NavMainDirections, while the topic-recipes action is built here with its own arguments.
 */
package com.tornevia.android.recipebox.topicsquare.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R

class TopicSquareFragmentDirections private constructor() {
  companion object {
    fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)

    fun actionToTopicRecipes(id: Long, name: String): NavDirections =
        ActionToTopicRecipes(id, name)
  }

  private data class ActionToTopicRecipes(
    val id: Long,
    val name: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_topic_recipes

    /**
     * A fresh Bundle is built on each read, with id stored under "id" and name under "name".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }
}
