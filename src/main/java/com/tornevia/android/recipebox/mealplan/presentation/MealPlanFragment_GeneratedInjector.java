/*
 * Declares the one method through which a MealPlanFragment receives its injected members.
 */
package com.tornevia.android.recipebox.mealplan.presentation;

public interface MealPlanFragment_GeneratedInjector {
  void injectMealPlanFragment(MealPlanFragment mealPlanFragment);
}
