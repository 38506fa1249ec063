/*
 * Declares the one injection method through which a SearchByNameFragment receives its
 * dependencies.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation;

public interface SearchByNameFragment_GeneratedInjector {
  void injectSearchByNameFragment(SearchByNameFragment searchByNameFragment);
}
