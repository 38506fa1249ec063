/*
 * Turns a flat list of shopping list items into the rows of a sectioned list. Unchecked items are
 * grouped under numbered headers, keyed by recipe name or category depending on the sort, with a
 * spacer between groups. Checked items are collected apart and appended last under their own
 * header.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.presentation.model.UiShoppinglistItem
import com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistSort
import javax.inject.Inject

class UiShoppinglistItemMapper @Inject constructor() {

    private fun mapItem(input: ShoppinglistItem): UiShoppinglistItem.Item {
        return UiShoppinglistItem.Item(
            id = input.id,
            name = input.name,
            quantityAndUnit = input.quantity + input.unit,
            checked = input.checked,
            description = input.description,
            recipeName = input.recipeName,
            recipeId = input.recipeId
        )
    }

    fun mapToView(sort: ShoppinglistSort, input: List<ShoppinglistItem>): List<UiShoppinglistItem> {
        val result = mutableListOf<UiShoppinglistItem>()
        val items = mutableListOf<UiShoppinglistItem.Item>()
        // A default mutable map keeps insertion order, so groups appear in the order their first
        // item arrives.
        val prepare = mutableMapOf<String, MutableList<UiShoppinglistItem.Item>>()
        // Header ids count up from 1 across the group headers and the checked header.
        var index = 1

        input.forEach {
            if (it.checked){
                items.add(mapItem(it))
            } else {
                val key = if (sort == ShoppinglistSort.RECIPE) {
                    it.recipeName
                } else {
                    it.category
                }.ifBlank { "其他" }

                if(prepare.containsKey(key).not()){
                    prepare[key] = mutableListOf()
                }
                prepare[key]?.add(mapItem(it))
            }
        }

        prepare.onEach {
            // Groups after the first are separated by a spacer
            if (result.size > 0) {
                result.add(UiShoppinglistItem.Space)
            }

            // In recipe sort the header carries the recipe id of its group's first item, falling
            // back to 0; in other sorts it is always 0.
            result.addAll(
                listOf(
                    UiShoppinglistItem.NormalHead(
                        id = index++,
                        name = it.key,
                        recipeId = if(sort == ShoppinglistSort.RECIPE) it.value.firstOrNull()?.recipeId ?: 0 else 0
                    )
                )
            )

            result.addAll(it.value)
        }

        // Example: unchecked A in "Fruit", unchecked B with a blank category and checked C give
        // Head 1 Fruit, A, Space, Head 2 其他, B, CheckedHead 3, C; no spacer precedes the checked
        // header.
        if (items.isNotEmpty()) {
            result.addAll(
                listOf(
                    UiShoppinglistItem.CheckedHead(index++),
                    *items.toTypedArray()
                )
            )
        }

        return result
    }
}
