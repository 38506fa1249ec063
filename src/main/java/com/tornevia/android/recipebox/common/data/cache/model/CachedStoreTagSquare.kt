/*
 * Caches a tag as a Room row keyed by its name, keeping only the name and child count; the two
 * functions convert between this row and CommonTag.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.CommonTag

@Entity(tableName = "store_tags_square")
data class CachedStoreTagSquare(
    @PrimaryKey
    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "child_count")
    val childCount: Int,
) {
    /**
     * Only the name and count survive caching, so the three leading Long arguments always come
     * back as 0L.
     */
    fun toDomain() = CommonTag(0L, 0L, 0L, name, childCount)

    companion object {
        fun fromDomain(input: CommonTag) = CachedStoreTagSquare(input.name, input.count)
    }
}
