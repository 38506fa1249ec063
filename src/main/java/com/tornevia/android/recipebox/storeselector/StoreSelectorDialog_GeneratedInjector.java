/*
 * Declares the one method a Dagger component implements to inject a StoreSelectorDialog.
 */
package com.tornevia.android.recipebox.storeselector;

public interface StoreSelectorDialog_GeneratedInjector {
  void injectStoreSelectorDialog(StoreSelectorDialog storeSelectorDialog);
}
