/*
 * Holds the pantry editor's form text as plain strings, with the category defaulting to a fixed
 * placeholder label instead of empty.
 */
package com.tornevia.android.recipebox.pantryeditor.presentation

data class PantryEditorViewState(
    val name: String = "",
    val quantity: String = "",
    val desc: String = "",
    val purchase: String = "",
    val expires: String = "",
    val currentCategory: String = "未设置",
)
