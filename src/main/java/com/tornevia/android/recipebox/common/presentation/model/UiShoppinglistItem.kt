/*
 * Sealed set of shopping list row kinds, so a when over a row must handle items, normal and
 * checked group heads, and spacers.
 */
package com.tornevia.android.recipebox.common.presentation.model

sealed class UiShoppinglistItem {
    // normal item
    data class Item(
        val id: Long,
        val name: String,
        val quantityAndUnit: String,
        val description: String,
        val recipeId: Long,
        val recipeName: String,
        val checked: Boolean,
    ) : UiShoppinglistItem()
    // normal group head
    data class NormalHead(
        val id: Int,
        val name: String,
        val recipeId: Long,
    ) : UiShoppinglistItem()
    // checked group head
    data class CheckedHead(
        val id : Int,
    ) : UiShoppinglistItem()

    /**
     * One shared instance with no fields, so any two spacer rows compare equal.
     */
    object Space : UiShoppinglistItem()
}
