/*
 * Converts a store tag between its Room row in table store_tags and the domain CommonTag.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.tornevia.android.recipebox.common.domain.model.CommonTag

/**
 * store_id ties each tag to its store for the relation in CachedStoreAggregate. The tag name is
 * stored in column tag.
 */
@Entity(tableName = "store_tags")
data class CachedStoreTag(
    @PrimaryKey
    val id: Long,
    val uid: Long,
    @ColumnInfo(name = "store_id")
    val storeId: Long,
    @ColumnInfo(name = "tag")
    val name: String,
    val count: Int
) {
    /**
     * storeId becomes CommonTag.resourceId, and name comes from column tag.
     */
    fun toDomain() = CommonTag(
        id = id,
        uid = uid,
        resourceId = storeId,
        name = name,
        count = count
    )

    companion object {
        // resourceId is written back as store_id, so it must be a store id for the tag to join to
        // its store.
        fun fromDomain(domainModel: CommonTag) = CachedStoreTag(
            id = domainModel.id,
            uid = domainModel.uid,
            storeId = domainModel.resourceId,
            name = domainModel.name,
            count = domainModel.count
        )
    }
}
