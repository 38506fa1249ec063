/*
 * Maps an API custom food to the domain model. Store fields come from flat storeId, storeName and
 * storeCover values, and tags are mapped through ApiCommonTagMapper.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiCustomFood
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiCustomFoodMapper @Inject constructor(
    private val apiCommonTagMapper: ApiCommonTagMapper
) : ApiMapper<ApiCustomFood, CustomFood>{
    override fun mapToDomain(apiEntity: ApiCustomFood): CustomFood = with(apiEntity)  {
        // Price and rating arrive as tenths, so a price of 125 becomes 12.5. Store is built by
        // copying a default Store with the three API values. A tag missing a required field throws
        // and fails the whole food.
        return CustomFood(
            id = id ?: throw MappingException("ApiCustomFood_id is invalid"),
            uid = uid ?: 0L,
            store = Store().copy(
                id = storeId ?: 0L,
                name = storeName ?: "",
                cover = storeCover ?: ""
            ),
            cover = cover ?: "",
            name = name ?: "",
            price = (price ?: 0).div(10.0),
            rating =  (rating ?: 0).div(10.0),
            remark = remark ?: "",
            logCount = logCount ?: 0,
            created = DateTimeUtils.parseInstantOrMin(created ?: ""),
            isOwner = isOwner ?: false,
            tags = tags?.map { apiCommonTagMapper.mapToDomain(it) } ?: emptyList()
        )
    }
}
