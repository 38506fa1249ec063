/*
 * Holds selector data and a list of checked items as one immutable value.
 */
package com.tornevia.android.recipebox.mealplanitemselector

/**
 * As a data class, equality compares both fields, the list element by element.
 */
data class CheckedPageData(
    val data: MealPlanItemSelectorData,
    val items: List<UiCheckedItem>,
)
