/*
 * Declares the one injection method through which a SearchSavedFragment receives its dependencies.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation;

public interface SearchSavedFragment_GeneratedInjector {
  void injectSearchSavedFragment(SearchSavedFragment searchSavedFragment);
}
