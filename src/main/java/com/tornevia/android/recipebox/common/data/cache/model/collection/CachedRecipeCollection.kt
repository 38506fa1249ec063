/*
 * Caches a recipe collection as one row of the collections table. The cover list is flattened into
 * a single comma-joined avatar string, and timestamps are kept as text. On the way back they are
 * parsed through DateTimeUtils.parseInstantOrMin.
 */
package com.tornevia.android.recipebox.common.data.cache.model.collection

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.domain.model.RecipeCollection
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

/**
 * The unique index on name means two collections with the same name cannot both be stored, even
 * when their ids differ.
 */
@Entity(tableName = "collections", indices = [Index(value = ["name"], unique = true)])
data class CachedRecipeCollection(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,

    @ColumnInfo(name = "uid")
    val uid: Long,

    @ColumnInfo(name = "avatar")
    val avatar: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "recipeCount")
    val recipeCount: Int,

    @ColumnInfo(name = "created")
    val created: String,

    @ColumnInfo(name = "modified_at")
    val modify: String,
){
    companion object {
        fun fromDomain(domain: RecipeCollection) = CachedRecipeCollection(
            domain.id,
            domain.uid,
            domain.covers.joinToString(separator = ","),
            domain.name,
            domain.recipeCount,
            domain.created.toString(),
            domain.modify.toString()
        )
    }

    /**
     * With no covers, avatar is "", which is read back as an empty list.
     */
    fun toDomain() = RecipeCollection(
        id,
        uid,
        name,
        if (avatar.isEmpty()) emptyList<String>() else avatar.split(","),
        recipeCount,
        DateTimeUtils.parseInstantOrMin(created),
        DateTimeUtils.parseInstantOrMin(modify)
    )
}
