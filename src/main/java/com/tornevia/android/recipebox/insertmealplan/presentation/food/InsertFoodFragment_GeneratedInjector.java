/*
 * Declares the single method that injects dependencies into an InsertFoodFragment.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.food;

public interface InsertFoodFragment_GeneratedInjector {
  void injectInsertFoodFragment(InsertFoodFragment insertFoodFragment);
}
