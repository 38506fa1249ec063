/*
 * Declares the one method Hilt uses to inject a StoreEditorDialog.
 */
package com.tornevia.android.recipebox.storeeditor;

public interface StoreEditorDialog_GeneratedInjector {
  void injectStoreEditorDialog(StoreEditorDialog storeEditorDialog);
}
