/*
 * Names the recipe screen's dialogs as singleton objects, so an exhaustive when over them needs no
 * else branch.
 */
package com.tornevia.android.recipebox.recipe.presentation

sealed class RecipeActionDialog {
    object DeleteConfirm : RecipeActionDialog()
    object RecipeEditor : RecipeActionDialog()
    object AddToDialog : RecipeActionDialog()
    object CookModeDialog : RecipeActionDialog()
    object NutrientDialog : RecipeActionDialog()
}
