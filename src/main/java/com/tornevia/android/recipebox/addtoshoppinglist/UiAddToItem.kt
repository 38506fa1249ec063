package com.tornevia.android.recipebox.addtoshoppinglist

/**
 * One row of the plan: a section header (a recipe or a meal-plan item, with its servings count) or
 * one of its items.
 */
sealed interface UiAddToItem {
    data class Head(val id: Int, val name: String, val count: Int, val childCount: Int) : UiAddToItem

    data class Item(
        val id: Int,
        val sectionId: Int,
        val name: String,
        val amount: String,
        val notes: String,
    ) : UiAddToItem
}
