/*
 * Converts an API shopping list with its item count into ShoppinglistWithCount. Only id is
 * required, and MappingException is thrown when it is missing; a missing name becomes empty and a
 * missing count becomes zero.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiShoppinglistWithCount
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithCount
import javax.inject.Inject

class ApiShoppinglistWithCountMapper @Inject constructor() :
    ApiMapper<ApiShoppinglistWithCount, ShoppinglistWithCount> {
    override fun mapToDomain(apiEntity: ApiShoppinglistWithCount): ShoppinglistWithCount {
        val id = apiEntity.id ?: throw MappingException("ApiShoppinglistWithCount_id is invalid")
        val name = apiEntity.name ?: ""
        val count = apiEntity.count ?: 0

        return ShoppinglistWithCount(
            id,
            name,
            count
        )
    }
}
