/*
 * Declares the one method that supplies dependencies to a SearchRecipeByIIFragment.
 */
package com.tornevia.android.recipebox.searchrecipebyII;

public interface SearchRecipeByIIFragment_GeneratedInjector {
  void injectSearchRecipeByIIFragment(SearchRecipeByIIFragment searchRecipeByIIFragment);
}
