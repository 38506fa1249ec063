/*
 * Declares the method through which dependencies are injected into a MealPlanEditorDialog.
 */
package com.tornevia.android.recipebox.mealplaneditor;

public interface MealPlanEditorDialog_GeneratedInjector {
  void injectMealPlanEditorDialog(MealPlanEditorDialog mealPlanEditorDialog);
}
