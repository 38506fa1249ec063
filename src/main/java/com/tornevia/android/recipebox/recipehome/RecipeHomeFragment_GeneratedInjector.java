/*
 * Declares a single member-injection method for RecipeHomeFragment, which a component implements.
 */
package com.tornevia.android.recipebox.recipehome;

public interface RecipeHomeFragment_GeneratedInjector {
  void injectRecipeHomeFragment(RecipeHomeFragment recipeHomeFragment);
}
