/*
 * Keeps one row per tag name with its child_count, name being the primary key.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.tornevia.android.recipebox.common.domain.model.CommonTag

@Entity(tableName = "custom_food_tags_square")
data class CachedCustomFoodTagSquare(
    @PrimaryKey
    val name: String,
    @ColumnInfo(name = "child_count")
    val childCount: Int,
) {
    fun toDomain(): CommonTag {
        // Only name and count are stored, so id, uid and resource id come back as 0L: CommonTag(5,
        // 7, 9, "spicy", 3) returns as CommonTag(0, 0, 0, "spicy", 3).
        return CommonTag(0L, 0L, 0L, name, childCount)
    }

    companion object {
        fun fromDomain(input: CommonTag): CachedCustomFoodTagSquare {
            return CachedCustomFoodTagSquare(
                name = input.name,
                childCount = input.count
            )
        }
    }
}
