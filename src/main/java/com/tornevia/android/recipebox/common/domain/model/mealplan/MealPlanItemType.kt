/*
 * Maps each meal-plan item kind to an integer code, and back again.
 */
package com.tornevia.android.recipebox.common.domain.model.mealplan

enum class MealPlanItemType(val code: Int) {
    RECIPE(0),
    FOOD(1),
    CUSTOM_FOOD(2);

    companion object {
        /**
         * Any other code, such as 0 or 5, falls back to RECIPE.
         */
        fun build(code: Int): MealPlanItemType {
            return when (code) {
                1 -> FOOD
                2 -> CUSTOM_FOOD
                else -> RECIPE
            }
        }
    }
}
