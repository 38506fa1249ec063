/*
 * Declares the method through which Dagger injects an InsertMealPlanItemsDialog's dependencies.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation;

public interface InsertMealPlanItemsDialog_GeneratedInjector {
  void injectInsertMealPlanItemsDialog(InsertMealPlanItemsDialog insertMealPlanItemsDialog);
}
