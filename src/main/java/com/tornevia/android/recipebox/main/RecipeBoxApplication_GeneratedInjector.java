/*
 * Declares the method through which Hilt injects dependencies into the RecipeBoxApplication
 * instance.
 */
package com.tornevia.android.recipebox.main;

public interface RecipeBoxApplication_GeneratedInjector {
  void injectRecipeBoxApplication(RecipeBoxApplication recipeBoxApplication);
}
