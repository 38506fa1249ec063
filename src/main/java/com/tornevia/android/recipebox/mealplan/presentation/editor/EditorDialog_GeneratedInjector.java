/*
 * Declares the one method through which an EditorDialog receives its injected members.
 */
package com.tornevia.android.recipebox.mealplan.presentation.editor;

public interface EditorDialog_GeneratedInjector {
  void injectEditorDialog(EditorDialog editorDialog);
}
