/*
 * Declares the hook through which the DI component injects a MealPlanPosterDialog.
 */
package com.tornevia.android.recipebox.mealplanposter;

public interface MealPlanPosterDialog_GeneratedInjector {
  void injectMealPlanPosterDialog(MealPlanPosterDialog mealPlanPosterDialog);
}
