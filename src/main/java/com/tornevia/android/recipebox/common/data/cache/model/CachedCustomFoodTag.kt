/*
 * Maps a CommonTag to and from one row of the custom_food_tags Room table, storing its resourceId
 * in item_id, the column CachedCustomFoodAggregate joins on.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.tornevia.android.recipebox.common.domain.model.CommonTag

@Entity(tableName = "custom_food_tags")
data class CachedCustomFoodTag(
    @PrimaryKey
    val id: Long,
    val uid: Long,
    @ColumnInfo(name = "item_id")
    val foodId: Long,
    @ColumnInfo(name = "tag")
    val name: String,
    val count: Int,
) {
    fun toDomain(): CommonTag {
        // Arguments go by position as id, uid and foodId, and all three are Long, so a swapped
        // order still compiles.
        return CommonTag(id, uid, foodId, name, count)
    }

    companion object {
        fun fromDomain(domainModel: CommonTag): CachedCustomFoodTag {
            return CachedCustomFoodTag(
                id = domainModel.id,
                uid = domainModel.uid,
                foodId = domainModel.resourceId,
                name = domainModel.name,
                count = domainModel.count
            )
        }
    }
}
