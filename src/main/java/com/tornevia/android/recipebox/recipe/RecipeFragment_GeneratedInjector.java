/*
 * Declares the single method through which a RecipeFragment receives its dependencies.
 */
package com.tornevia.android.recipebox.recipe;

public interface RecipeFragment_GeneratedInjector {
  void injectRecipeFragment(RecipeFragment fragment);
}
