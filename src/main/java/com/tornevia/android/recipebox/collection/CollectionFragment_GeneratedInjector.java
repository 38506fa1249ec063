/*
 * Declares the hook through which a component fills a CollectionFragment's injected fields.
 */
package com.tornevia.android.recipebox.collection;

public interface CollectionFragment_GeneratedInjector {
  void injectCollectionFragment(CollectionFragment fragment);
}
