/*
 * Turns a server shopping list and its nested items into the domain list with items. Missing ids
 * are treated as errors, and every other absent field gets a default. mapToDomain maps the list's
 * own fields and then passes each raw item through mapItem, so one item with a missing id or
 * listId fails the whole list with MappingException.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers.older

import com.tornevia.android.recipebox.common.data.api.model.ApiShoppinglist
import com.tornevia.android.recipebox.common.data.api.model.ApiShoppinglistItem
import com.tornevia.android.recipebox.common.data.api.model.mappers.ApiMapper
import com.tornevia.android.recipebox.common.data.api.model.mappers.MappingException
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * A list with its items. The server sends an item's quantity and unit as one text
 * ("quantity_unit"), which is kept whole as the quantity.
 */
class ApiShoppinglistMapper @Inject constructor() : ApiMapper<ApiShoppinglist, ShoppinglistWithItems> {
    override fun mapToDomain(apiEntity: ApiShoppinglist): ShoppinglistWithItems {
        // Named arguments are evaluated in the order written, so a null id throws before uid is
        // read and before any item is mapped. A null items list yields an empty list.
        return ShoppinglistWithItems(
            id = apiEntity.id ?: throw MappingException("ApiShoppinglist_id is invalid"),
            uid = apiEntity.uid ?: throw MappingException("ApiShoppinglist_uid is invalid"),
            name = apiEntity.name.orEmpty(),
            created = DateTimeUtils.parse(apiEntity.created.orEmpty()) ?: LocalDateTime.MIN,
            items = apiEntity.items.orEmpty().map { mapItem(it) }
        )
    }

    private fun mapItem(apiEntity: ApiShoppinglistItem): ShoppinglistItem {
        // For example, an item whose checked and recipeId are null maps to checked = false and
        // recipeId = 0. A null result from DateTimeUtils.parse gives LocalDateTime.MIN instead of
        // failing.
        return ShoppinglistItem(
            id = apiEntity.id ?: throw MappingException("ApiShoppinglistItem_id is invalid"),
            listId = apiEntity.listId ?: throw MappingException("ApiShoppinglistItem_listId is invalid"),
            name = apiEntity.name.orEmpty(),
            quantity = apiEntity.amount.orEmpty(),
            description = apiEntity.description.orEmpty(),
            category = apiEntity.category.orEmpty(),
            checked = apiEntity.checked ?: false,
            recipeId = apiEntity.recipeId ?: 0,
            recipeName = apiEntity.recipeName.orEmpty(),
            created = DateTimeUtils.parse(apiEntity.created.orEmpty()) ?: LocalDateTime.MIN
        )
    }
}
