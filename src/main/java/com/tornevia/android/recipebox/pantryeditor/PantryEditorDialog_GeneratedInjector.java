/*
 * Declares the method through which a Dagger component injects members into a PantryEditorDialog.
 */
package com.tornevia.android.recipebox.pantryeditor;

public interface PantryEditorDialog_GeneratedInjector {
  void injectPantryEditorDialog(PantryEditorDialog pantryEditorDialog);
}
