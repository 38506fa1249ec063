/*
 * Declares the hook through which a component fills a CollectionHomeFragment's injected fields.
 */
package com.tornevia.android.recipebox.collectionhome;

public interface CollectionHomeFragment_GeneratedInjector {
  void injectCollectionHomeFragment(CollectionHomeFragment fragment);
}
