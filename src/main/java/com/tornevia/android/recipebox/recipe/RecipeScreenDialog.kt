/*
 * Lists the dialogs the recipe screen may show, here only the delete-mark prompt.
 */
package com.tornevia.android.recipebox.recipe

sealed interface RecipeScreenDialog {
    data object DeleteMarkPrompt : RecipeScreenDialog
}
