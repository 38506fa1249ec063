/*
 * Lets the dependency graph supply injected members to an existing RecipeLogFragment instance.
 */
package com.tornevia.android.recipebox.recipelog;

public interface RecipeLogFragment_GeneratedInjector {
  void injectRecipeLogFragment(RecipeLogFragment recipeLogFragment);
}
