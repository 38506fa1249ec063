/*
 * Lets the dependency graph supply injected members to an existing RecipeStepEditorDialog
 * instance.
 */
package com.tornevia.android.recipebox.recipestepeditor;

public interface RecipeStepEditorDialog_GeneratedInjector {
  void injectRecipeStepEditorDialog(RecipeStepEditorDialog recipeStepEditorDialog);
}
