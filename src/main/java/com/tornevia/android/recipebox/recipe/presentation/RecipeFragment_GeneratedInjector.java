package com.tornevia.android.recipebox.recipe.presentation;

/**
 * Hilt injector interface for {@link com.tornevia.android.recipebox.recipe.presentation.RecipeFragment}.
 */
public interface RecipeFragment_GeneratedInjector {
  /**
   * Fills the injected members of an existing fragment instead of constructing one.
   */
  void injectRecipeFragment(RecipeFragment recipeFragment);
}
