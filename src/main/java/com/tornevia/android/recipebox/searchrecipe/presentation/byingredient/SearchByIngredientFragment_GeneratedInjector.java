/*
 * Declares the one method through which a component fills in a SearchByIngredientFragment's
 * injected members.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient;

public interface SearchByIngredientFragment_GeneratedInjector {
  void injectSearchByIngredientFragment(SearchByIngredientFragment searchByIngredientFragment);
}
