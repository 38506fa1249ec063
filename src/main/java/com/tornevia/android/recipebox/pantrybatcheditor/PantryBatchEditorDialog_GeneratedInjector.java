/*
 * Declares the method through which a Dagger component injects members into a
 * PantryBatchEditorDialog.
 */
package com.tornevia.android.recipebox.pantrybatcheditor;

public interface PantryBatchEditorDialog_GeneratedInjector {
  void injectPantryBatchEditorDialog(PantryBatchEditorDialog pantryBatchEditorDialog);
}
