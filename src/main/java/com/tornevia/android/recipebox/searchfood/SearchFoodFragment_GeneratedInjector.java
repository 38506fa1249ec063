/*
 * Declares the hook through which a component injects a SearchFoodFragment's dependencies.
 */
package com.tornevia.android.recipebox.searchfood;

public interface SearchFoodFragment_GeneratedInjector {
  void injectSearchFoodFragment(SearchFoodFragment searchFoodFragment);
}
