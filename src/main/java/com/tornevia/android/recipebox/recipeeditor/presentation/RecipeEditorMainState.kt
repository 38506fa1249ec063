/*
 * Holds the recipe editor's main-screen state; every field except avatarLoading is nullable and
 * starts as null, so a fresh instance carries no values and avatarLoading false.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.recipeeditor.presentation.model.UiRecipeEditorMain

data class RecipeEditorMainState(
    val main: Event<UiRecipeEditorMain>? = null,
    val avatar: Event<String>? = null,
    val avatarLoading: Boolean = false,
    val sourceName: Event<String>? = null,
    val servings: Event<Int>? = null,
    val prepTime: Event<Int>? = null,
    val cookTime: Event<Int>? = null,
    val failure: Event<Throwable>? = null
)
