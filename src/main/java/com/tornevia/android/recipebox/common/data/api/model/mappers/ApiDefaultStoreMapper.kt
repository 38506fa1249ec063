/*
 * Maps an API store to DefaultStore; only id is required.
 */
package com.tornevia.android.recipebox.common.data.api.model.mappers

import com.tornevia.android.recipebox.common.data.api.model.ApiStore
import com.tornevia.android.recipebox.common.domain.model.DefaultStore
import javax.inject.Inject

class ApiDefaultStoreMapper @Inject constructor(): ApiMapper<ApiStore, DefaultStore> {
    override fun mapToDomain(apiEntity: ApiStore): DefaultStore = with(apiEntity){
        // A null id throws MappingException, and a null cover or name becomes "".
        return DefaultStore(
            id = id ?: throw MappingException("ApiStore_id is invalid"),
            cover = cover ?: "",
            name = name ?: ""
        )
    }
}
