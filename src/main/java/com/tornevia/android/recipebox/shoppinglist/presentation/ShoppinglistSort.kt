/*
 * Lists the two shopping-list orderings, each with a numeric code and a display label.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation

enum class ShoppinglistSort(val code: Int) {
    RECIPE(1),
    CATEGORY(2);

    val label: String
        get() = when (this) {
            RECIPE -> "按食谱"
            CATEGORY -> "按类型"
        }
}
