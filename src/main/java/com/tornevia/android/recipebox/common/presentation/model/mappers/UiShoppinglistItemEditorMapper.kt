/*
 * Builds the editor's view model from a domain shopping list item, copying name, category,
 * description and recipe fields unchanged.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.presentation.model.UiShoppinglistItemEditor
import javax.inject.Inject

class UiShoppinglistItemEditorMapper @Inject constructor():
    UiMapper<ShoppinglistItem, UiShoppinglistItemEditor> {

    override fun mapToView(input: ShoppinglistItem): UiShoppinglistItemEditor {
        // Quantity and unit are joined into one field with no separator, so quantity "2" and unit
        // "kg" become "2kg".
        return UiShoppinglistItemEditor(
            name = input.name,
            quantity = input.quantity + input.unit,
            category = input.category,
            description = input.description,
            recipeId = input.recipeId,
            recipeName = input.recipeName
        )
    }
}
