/*
 * Converts a nullable API item into a CommonItem, rejecting it with MappingException when id, uid
 * or the created timestamp is missing, and filling the other fields with empty strings or zero.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiCommonItem
import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiCommonItemMapper @Inject constructor() :
    ApiMapper<ApiCommonItem, CommonItem> {
    override fun mapToDomain(apiEntity: ApiCommonItem): CommonItem {
        val id = apiEntity.id ?: throw MappingException("ApiCommonItem_id is invalid")
        val uid = apiEntity.uid ?: throw MappingException("ApiCommonItem_uid is invalid")
        val name = apiEntity.name ?: ""
        val quantity = apiEntity.quantity ?: ""
        val category = apiEntity.category ?: ""
        val expires = apiEntity.expires ?: 0
        // A null created becomes an empty string before parsing, and if DateTimeUtils.parse
        // returns null the item is rejected rather than given a default date.
        val created = apiEntity.created.run {
            DateTimeUtils.parse(this.orEmpty())
        } ?: throw MappingException("ApiCommonItem_created is invalid")

        return CommonItem(
            id,
            uid,
            name,
            quantity,
            category,
            expires,
            created
        )
    }
}
