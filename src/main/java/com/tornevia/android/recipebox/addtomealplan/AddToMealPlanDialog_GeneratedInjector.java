/*
 * Declares the one method through which the meal-plan dialog receives its injected members.
 */
package com.tornevia.android.recipebox.addtomealplan;

public interface AddToMealPlanDialog_GeneratedInjector {
  void injectAddToMealPlanDialog(AddToMealPlanDialog addToMealPlanDialog);
}
