/*
 * Key selector returning each checked item's type-and-id pair, typed as Any.
 */
package com.tornevia.android.recipebox.mealplanitemselector

val itemIdSelector: (UiCheckedItem) -> Any = { it.id }
