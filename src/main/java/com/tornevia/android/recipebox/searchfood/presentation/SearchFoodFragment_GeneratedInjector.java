/*
 * Declares the one injection method through which a SearchFoodFragment receives its dependencies.
 */
package com.tornevia.android.recipebox.searchfood.presentation;

public interface SearchFoodFragment_GeneratedInjector {
  void injectSearchFoodFragment(SearchFoodFragment searchFoodFragment);
}
