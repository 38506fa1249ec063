/*
 * Declares the hook through which the DI component injects a MealPlanItemSelector.
 */
package com.tornevia.android.recipebox.mealplanitemselector;

public interface MealPlanItemSelector_GeneratedInjector {
  void injectMealPlanItemSelector(MealPlanItemSelector mealPlanItemSelector);
}
