/*
 * Declares the one method that injects dependencies into an AddToCollectionDialog.
 */
package com.tornevia.android.recipebox.addtocollection;

public interface AddToCollectionDialog_GeneratedInjector {
  void injectAddToCollectionDialog(AddToCollectionDialog addToCollectionDialog);
}
