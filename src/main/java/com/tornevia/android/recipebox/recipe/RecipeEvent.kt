/*
 * Lists the actions the recipe screen can send: loading or reloading a recipe by id, marking and
 * the delete-mark prompt, changing servings, expanding the description, snackbars and sharing with
 * a callback.
 */
package com.tornevia.android.recipebox.recipe

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface RecipeEvent {
    data class Initial(val id: Long) : RecipeEvent
    data class EditSuccess(val id: Long) : RecipeEvent
    data object Retry : RecipeEvent
    data object ClickMarkButton : RecipeEvent
    data object DismissActionDialog : RecipeEvent
    data object DeleteRecipeMark : RecipeEvent


    data object ExpandDesc : RecipeEvent
    data object MinusServings : RecipeEvent
    data object PlusServings : RecipeEvent
    data class ShowSnackbar(val snackbarState: UiSnackbarState?) : RecipeEvent
    data class ClickShare(val callback: () -> Unit) : RecipeEvent
}
