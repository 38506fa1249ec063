/*
 * Declares the method that dependency injection calls to fill the fields of a
 * CollectionRecipesFragment.
 */
package com.tornevia.android.recipebox.collectionrecipes.presentation;

public interface CollectionRecipesFragment_GeneratedInjector {
  void injectCollectionRecipesFragment(CollectionRecipesFragment collectionRecipesFragment);
}
