/*
 * Declares the method used to inject dependencies into a MealPlanItemSelectorDialog.
 */
package com.tornevia.android.recipebox.mealplanitemselector;

public interface MealPlanItemSelectorDialog_GeneratedInjector {
  void injectMealPlanItemSelectorDialog(MealPlanItemSelectorDialog mealPlanItemSelectorDialog);
}
