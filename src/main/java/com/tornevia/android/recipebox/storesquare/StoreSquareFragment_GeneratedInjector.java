/*
 * Declares the one method a Dagger component implements to inject a StoreSquareFragment.
 */
package com.tornevia.android.recipebox.storesquare;

public interface StoreSquareFragment_GeneratedInjector {
  void injectStoreSquareFragment(StoreSquareFragment storeSquareFragment);
}
