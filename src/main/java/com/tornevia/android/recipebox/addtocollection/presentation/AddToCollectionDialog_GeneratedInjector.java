/*
 * Declares the one method through which an AddToCollectionDialog receives its injected
 * dependencies.
 */
package com.tornevia.android.recipebox.addtocollection.presentation;

public interface AddToCollectionDialog_GeneratedInjector {
  void injectAddToCollectionDialog(AddToCollectionDialog addToCollectionDialog);
}
