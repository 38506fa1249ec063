/*
 * Lists the two shopping list orderings, each with a display label string.
 */
package com.tornevia.android.recipebox.shoppinglist

enum class ShoppinglistSort(val code: String) {
    CATEGORY("按类型"),
    RECIPE("按食谱")
}
