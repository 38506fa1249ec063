/*
 * Carries the fields needed to add one item to a meal plan: item reference, kind, tag, amount and
 * unit.
 */
package com.tornevia.android.recipebox.common.domain.model.mealplan

data class InsertMealPlanItem(val itemId: Long,
                              val itemType: MealPlanItemType,
                              val tag: MealPlanTag,
                              val quantity: Double,
                              val unit: String)
