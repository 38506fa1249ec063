/*
 * Declares the single method that injects dependencies into an InsertSavedRecipeFragment instance.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.recipe;

public interface InsertSavedRecipeFragment_GeneratedInjector {
  void injectInsertSavedRecipeFragment(InsertSavedRecipeFragment insertSavedRecipeFragment);
}
