/*
 * User actions sent to the view model, each naming a category.
 */
package com.tornevia.android.recipebox.categorylist

sealed class CategoryListEvent {
    data class Delete(val name: String) : CategoryListEvent()
    data class Create(val name: String) : CategoryListEvent()
}
