package com.tornevia.android.recipebox.common.data.cache.model.collection

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.PrimaryKey
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipe
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipeMark
import com.tornevia.android.recipebox.common.domain.model.CollectionRecipe
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

/**
 * Cascading on collection_id means that deleting a collection, or changing its id, also deletes or
 * re-points every row here that refers to it.
 */
@Entity(
    tableName = "cached_recipe_collection_cross_ref_table",
    foreignKeys = [
        ForeignKey(
            entity = CachedRecipeCollection::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("collection_id"),
            onDelete = CASCADE,
            onUpdate = CASCADE
        )
    ],
)
/**
 * Room sets mark to null when all of its embedded columns are null.
 */
data class CachedCollectionRecipe(
    @PrimaryKey
    @ColumnInfo(name = "cr_id")
    val crId: Long,
    @Embedded
    val recipe: CachedRecipe,
    @ColumnInfo(name = "collection_id", index = true)
    val collectionId: Long,
    @ColumnInfo(name = "collection_created")
    val collectionCreated: String,
    @Embedded
    val mark: CachedRecipeMark? = null,
) {
    fun toDomain() = CollectionRecipe(
        crId,
        recipe.toDomain(),
        mark?.toDomain(),
        collectionId,
        DateTimeUtils.parseInstantOrMin(collectionCreated)
    )
}
