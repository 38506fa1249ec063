/*
 * Declares the single method a Dagger component uses to inject a RecipeEditorDialog.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation;

public interface RecipeEditorDialog_GeneratedInjector {
    void injectRecipeEditorDialog(RecipeEditorDialog recipeEditorDialog);

}
