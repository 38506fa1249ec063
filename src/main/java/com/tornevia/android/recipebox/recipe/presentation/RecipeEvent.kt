/*
 * Lists the inputs the recipe screen can send as sealed subclasses: data classes carry values, and
 * objects are parameterless singletons.
 */
package com.tornevia.android.recipebox.recipe.presentation

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag

sealed class RecipeEvent {
    /**
     * Carries the recipe id and the isFirst flag.
     */
    data class Initial(val id: Long, val isFirst: Boolean) : RecipeEvent()
    object Retry : RecipeEvent()
    /**
     * Carries the requested servings count as a plain Int.
     */
    data class ChangeServings(val number: Int) : RecipeEvent()
    /**
     * The isCollect flag picks between collecting and uncollecting with one event type.
     */
    data class Collect(val isCollect: Boolean) : RecipeEvent()
    object Delete : RecipeEvent()
    object Fork : RecipeEvent()
    object ShowDeleteConfirm : RecipeEvent()
    object ShowAddToDialog : RecipeEvent()
    object ShowCookModeDialog : RecipeEvent()
    object ShowNutrientDialog : RecipeEvent()
    object ShowEditorDialog : RecipeEvent()
    /**
     * Carries the meal-plan tag to use.
     */
    data class AddToTodayMealPlan(val tag: MealPlanTag) : RecipeEvent()
}
