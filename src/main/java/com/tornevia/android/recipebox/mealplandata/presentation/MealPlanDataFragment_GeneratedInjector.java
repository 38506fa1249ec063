/*
 * Declares the hook through which MealPlanDataFragment receives its injected dependencies.
 */
package com.tornevia.android.recipebox.mealplandata.presentation;

public interface MealPlanDataFragment_GeneratedInjector {
  void injectMealPlanDataFragment(MealPlanDataFragment mealPlanDataFragment);
}
