/*
 * Declares the one method Hilt uses to inject a StoreFragment.
 */
package com.tornevia.android.recipebox.store;

public interface StoreFragment_GeneratedInjector {
  void injectStoreFragment(StoreFragment storeFragment);
}
