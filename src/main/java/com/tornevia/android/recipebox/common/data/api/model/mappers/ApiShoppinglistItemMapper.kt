/*
 * Maps an API shopping list item to a ShoppinglistItem, throwing MappingException when id or
 * listId is null; no uid is read. Text fields fall back to empty strings and checked to false.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiShoppinglistItemMapper @Inject constructor() :
    ApiMapper<com.tornevia.android.recipebox.common.data.api.model.ApiShoppinglistItem, ShoppinglistItem> {
    override fun mapToDomain(apiEntity: ApiShoppinglistItem): ShoppinglistItem {
        // recipeId falls back to 0 and recipeName to an empty string, so an item with no linked
        // recipe still maps and callers see 0 instead of null. A null created reaches the parser
        // as an empty string.
        return ShoppinglistItem(
            id = apiEntity.id ?: throw MappingException("ApiShoppinglistItemm_id is invalid"),
            listId = apiEntity.listId ?: throw MappingException("ApiShoppinglistItemm_listId is invalid"),
            name = apiEntity.name.orEmpty(),
            amount = apiEntity.amount.orEmpty(),
            description = apiEntity.description.orEmpty(),
            category = apiEntity.category.orEmpty(),
            checked = apiEntity.checked ?: false,
            recipeId = apiEntity.recipeId ?: 0,
            recipeName = apiEntity.recipeName ?: "",
            created = DateTimeUtils.parseInstantOrMin(apiEntity.created ?: "")
        )
    }
}
