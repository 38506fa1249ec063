/*
 * Declares the single hook that fills a SearchRecipeFragment's injected members.
 */
package com.tornevia.android.recipebox.searchrecipe;

public interface SearchRecipeFragment_GeneratedInjector {
  void injectSearchRecipeFragment(SearchRecipeFragment searchRecipeFragment);
}
