/*
 * Maps a CustomFood to and from one row of the custom_food_items Room table. The nested Store is
 * flattened into the storeId (column sid), storeName and storeCover columns and rebuilt from them,
 * and the created value is kept as text. The row holds no tags: fromDomain drops domain.tags, and
 * CachedCustomFoodAggregate joins them back from custom_food_tags where item_id matches id.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

@Entity(tableName = "custom_food_items")
data class CachedCustomFood(
    @PrimaryKey
    val id: Long,
    val uid: Long,
    @ColumnInfo(name = "sid")
    val storeId: Long,
    val storeName: String,
    val storeCover: String,
    val cover: String,
    val name: String,
    val rating: Double,
    val price: Double,
    val remark: String,
    val logCount: Int,
    val created: String,
) {
    fun toDomain(): CustomFood {
        // Rebuilds the Store from the three flattened columns, so only its id, cover and name
        // survive the round trip.
        val store = Store(id = storeId, cover = storeCover, name = storeName)

        // created is parsed back from the text that fromDomain wrote with toString.
        return CustomFood(
            id = id,
            uid = uid,
            store = store,
            cover = cover,
            name = name,
            price = price,
            rating = rating,
            remark = remark,
            logCount = logCount,
            created = DateTimeUtils.parseInstantOrMin(created)
        )
    }

    companion object {
        fun fromDomain(domain: CustomFood): CachedCustomFood {
            return CachedCustomFood(
                id = domain.id,
                uid = domain.uid,
                storeId = domain.store.id,
                storeName = domain.store.name,
                storeCover = domain.store.cover,
                cover = domain.cover,
                name = domain.name,
                rating = domain.rating,
                price = domain.price,
                remark = domain.remark,
                logCount = domain.logCount,
                created = domain.created.toString()
            )
        }
    }

}
