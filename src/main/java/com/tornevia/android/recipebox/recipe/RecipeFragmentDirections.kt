/*
 * Builds the navigation actions available from the recipe screen. Only the recipe-log action is
 * defined here: it targets action_to_recipe_log and packs the id into a Bundle under "id". The
 * rest delegate to MainGraphDirections.
 */
package com.tornevia.android.recipebox.recipe

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R

class RecipeFragmentDirections private constructor() {
    private data class ActionToRecipeLog(
        val id: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_recipe_log

        /**
         * Builds a new Bundle on each read, so two reads never share one instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }
    }

    companion object {
        fun actionToRecipeLog(id: Long): NavDirections = ActionToRecipeLog(id)

        fun actionToRecipe(id: Long): NavDirections =
            MainGraphDirections.actionToRecipe(id)

        fun actionToEditProfile(): NavDirections = MainGraphDirections.actionToEditProfile()

        fun actionToPayment(): NavDirections = MainGraphDirections.actionToPayment()

        fun actionToCustomFood(id: Long): NavDirections = MainGraphDirections.actionToCustomFood(id)

        fun actionToStore(id: Long): NavDirections = MainGraphDirections.actionToStore(id)
    }
}
