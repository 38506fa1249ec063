/*
 * Declares the method through which Dagger injects an InsertCustomFoodFragment's dependencies.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.customfood;

public interface InsertCustomFoodFragment_GeneratedInjector {
  void injectInsertCustomFoodFragment(InsertCustomFoodFragment insertCustomFoodFragment);
}
