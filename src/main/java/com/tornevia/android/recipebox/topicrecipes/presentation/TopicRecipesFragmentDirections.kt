package com.tornevia.android.recipebox.topicrecipes.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R

/**
 * Navigation actions available from the topic recipes screen; the private constructor leaves only
 * the companion factories.
 */
class TopicRecipesFragmentDirections private constructor() {
  companion object {
    fun actionToMealplan(): NavDirections = ActionOnlyNavDirections(R.id.action_to_mealplan)

    fun actionToShoppinglist(): NavDirections = ActionOnlyNavDirections(R.id.action_to_shoppinglist)

    /**
     * Takes the recipe action from NavMainDirections with the same id.
     */
    fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
  }
}
