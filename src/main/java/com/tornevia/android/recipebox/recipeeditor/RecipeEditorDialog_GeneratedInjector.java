/*
 * Declares the single method through which a RecipeEditorDialog receives its dependencies.
 */
package com.tornevia.android.recipebox.recipeeditor;

public interface RecipeEditorDialog_GeneratedInjector {
  void injectRecipeEditorDialog(RecipeEditorDialog fragment);
}
