/*
 * Maps an API store to Store, requiring only id; uid defaults to 0 rather than throwing. Rating
 * and amount arrive as integer tenths and are divided by 10, and tags go one by one through the
 * injected ApiCommonTagMapper.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiStore
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiStoreMapper @Inject constructor(
    private val apiCommonTagMapper: ApiCommonTagMapper
) : ApiMapper<ApiStore, Store> {
    override fun mapToDomain(apiEntity: ApiStore): Store {
        // Example: rating 45 gives 4.5f and amount 123 gives 12.3; null values give 0. A null tag
        // list becomes empty, and an exception from ApiCommonTagMapper propagates out of this
        // call.
        return Store(
            id = apiEntity.id ?: throw MappingException("ApiStore_id is invalid"),
            uid = apiEntity.uid ?: 0,
            cover = apiEntity.cover.orEmpty(),
            name = apiEntity.name.orEmpty(),
            address = apiEntity.address.orEmpty(),
            phone = apiEntity.phone.orEmpty(),
            rating = (apiEntity.rating ?: 0).toFloat().div(10), // fix to 1 decimal place
            remark = apiEntity.remark.orEmpty(),
            logCount = apiEntity.logCount ?: 0,
            amount = (apiEntity.amount ?: 0).toDouble().div(10), // fix to 1 decimal place
            created = DateTimeUtils.parseInstantOrMin(apiEntity.created.orEmpty()),
            isOwner = apiEntity.isOwner ?: false,
            tags = apiEntity.tags.orEmpty().map(apiCommonTagMapper::mapToDomain),
        )
    }
}
