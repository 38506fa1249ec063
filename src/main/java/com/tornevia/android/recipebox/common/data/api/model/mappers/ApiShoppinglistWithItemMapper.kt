/*
 * Builds a ShoppinglistWithItems by passing the header to ApiShoppinglistMapper and each entry of
 * items to ApiShoppinglistItemMapper; a null items list gives an empty list.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiShoppinglist
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistWithItems
import javax.inject.Inject

class ApiShoppinglistWithItemMapper @Inject constructor(
    private val shoppinglistMapper: ApiShoppinglistMapper,
    private val itemMapper: ApiShoppinglistItemMapper
) : ApiMapper<ApiShoppinglist, ShoppinglistWithItems> {
    override fun mapToDomain(apiEntity: ApiShoppinglist): ShoppinglistWithItems {
        // One item with a null id or listId throws out of map, failing the whole list.
        return ShoppinglistWithItems(
            shoppinglistMapper.mapToDomain(apiEntity),
            apiEntity.items.orEmpty().map{ itemMapper.mapToDomain(it) }
        )
    }
}
