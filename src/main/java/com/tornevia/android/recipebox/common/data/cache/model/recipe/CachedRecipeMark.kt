/*
 * Converts a RecipeMark to and from a Room row in the recipe_marks table. Every field is copied
 * across unchanged except created, which is kept as text.
 */
package com.tornevia.android.recipebox.common.data.cache.model.recipe

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.tornevia.android.recipebox.common.domain.model.RecipeMark
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

/**
 * The rating property is stored in a column named favor and created in created_at, so SQL written
 * against this table uses those names.
 */
@Entity(tableName = "recipe_marks")
data class CachedRecipeMark(
    @PrimaryKey
    val id: Long,
    val uid: Long,
    @ColumnInfo(name = "recipe_id")
    val recipeId: Long,
    @ColumnInfo(name = "favor")
    val rating: Int,
    @ColumnInfo(name = "created_at")
    val created: String
) {
    companion object {
        fun fromDomain(domain: RecipeMark) = CachedRecipeMark(
            id = domain.id,
            uid = domain.uid,
            recipeId = domain.recipeId,
            rating = domain.rating,
            created = domain.created.toString()
        )
    }

    /**
     * created is turned back from its stored toString text by DateTimeUtils.parseInstantOrMin.
     */
    fun toDomain() = RecipeMark(
        id = id,
        uid = uid,
        recipeId = recipeId,
        rating = rating,
        created = DateTimeUtils.parseInstantOrMin(created)
    )
}
