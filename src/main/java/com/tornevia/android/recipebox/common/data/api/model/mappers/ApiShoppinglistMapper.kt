/*
 * Maps the header of an API shopping list: id and uid are required and throw MappingException,
 * name defaults to empty text, and childrenCount copies the API children field, 0 when absent.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiShoppinglist
import com.tornevia.android.recipebox.common.domain.model.Shoppinglist
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiShoppinglistMapper @Inject constructor()  : ApiMapper<ApiShoppinglist, Shoppinglist> {
    override fun mapToDomain(apiEntity: ApiShoppinglist): Shoppinglist {
        // childrenCount is not derived from items, so it can differ from the item list that
        // ApiShoppinglistWithItemMapper builds.
        return Shoppinglist(
            id = apiEntity.id ?: throw MappingException("ApiShoppinglist_id is invalid"),
            uid = apiEntity.uid ?: throw MappingException("ApiShoppinglist_uid is invalid"),
            name = apiEntity.name.orEmpty(),
            created = DateTimeUtils.parseInstantOrMin(apiEntity.created ?: ""),
            childrenCount = apiEntity.children ?: 0
        )
    }
}
