/*
 * Builds NavDirections for leaving the meal plan screen. Most targets need only an action id. Food
 * detail packs its id into a Bundle, and the recipe route is delegated to NavMainDirections.
 */
package com.tornevia.android.recipebox.mealplan.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R

/**
 * With a private constructor, no instance is ever made; callers use only the companion factories.
 */
class MealPlanFragmentDirections private constructor() {

    companion object {
        fun actionToShoppinglist(): NavDirections = ActionOnlyNavDirections(R.id.action_to_shoppinglist)

        fun actionToChart(): NavDirections = ActionOnlyNavDirections(R.id.action_to_chart)

        fun actionToFoodDetail(id: Long): NavDirections = ActionToFoodDetail(id)

        fun actionToTdeeCalculator(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_tdee_calculator)

        fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
    }

    private data class ActionToFoodDetail(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_food_detail

        /**
         * A new Bundle is built on every read, holding the id under the key "id".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("id", this@ActionToFoodDetail.id)
            }
    }
}
