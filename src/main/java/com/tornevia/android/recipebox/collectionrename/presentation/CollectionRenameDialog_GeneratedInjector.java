/*
 * Declares the method that dependency injection calls to fill the fields of a
 * CollectionRenameDialog.
 */
package com.tornevia.android.recipebox.collectionrename.presentation;

public interface CollectionRenameDialog_GeneratedInjector {
  void injectCollectionRenameDialog(CollectionRenameDialog collectionRenameDialog);
}
