/*
 * Declares the single method for injecting dependencies into a MealPlanFragment.
 */
package com.tornevia.android.recipebox.mealplan;

public interface MealPlanFragment_GeneratedInjector {
  void injectMealPlanFragment(MealPlanFragment mealPlanFragment);
}
