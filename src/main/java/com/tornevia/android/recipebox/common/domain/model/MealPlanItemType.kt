/*
 * Lists the kinds of meal plan entry, each stored as an integer code.
 */
package com.tornevia.android.recipebox.common.domain.model

enum class MealPlanItemType(val code:Int) {
    RECIPE(0),
    FOOD(1),
    CUSTOM_FOOD(2);

    companion object {
        fun from(code: Int): MealPlanItemType {
            // Any code other than 1 or 2, including unknown values, resolves to RECIPE.
            return when(code){
                1-> FOOD
                2-> CUSTOM_FOOD
                else-> RECIPE
            }
        }
    }
}
