/*
 * Declares the one member-injection entry point for PantryEditor.
 */
package com.tornevia.android.recipebox.pantryeditor.presentation;

public interface PantryEditor_GeneratedInjector {
  void injectPantryEditor(PantryEditor pantryEditor);
}
