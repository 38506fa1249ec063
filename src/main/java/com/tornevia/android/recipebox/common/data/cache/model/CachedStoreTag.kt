package com.tornevia.android.recipebox.common.data.cache.model

import com.tornevia.android.recipebox.common.domain.model.CommonTag

data class CachedStoreTag(
    val id: Long,
    val uid: Long,
    val storeId: Long,
    val name: String,
    val count: Int
) {
    /**
     * storeId becomes CommonTag's generic resourceId, and fromDomain maps it back, so the owning
     * store id survives the round trip.
     */
    fun toDomain() = CommonTag(
        id = id,
        uid = uid,
        resourceId = storeId,
        name = name,
        count = count
    )

    companion object {
        fun fromDomain(domainModel: CommonTag) = CachedStoreTag(
            id = domainModel.id,
            uid = domainModel.uid,
            storeId = domainModel.resourceId,
            name = domainModel.name,
            count = domainModel.count
        )
    }
}
