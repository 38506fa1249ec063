/*
 * Declares the single method through which a CollectionSquareFragment instance receives its
 * injected dependencies.
 */
package com.tornevia.android.recipebox.collectionsquare.presentation;

public interface CollectionSquareFragment_GeneratedInjector {
  void injectCollectionSquareFragment(CollectionSquareFragment collectionSquareFragment);
}
