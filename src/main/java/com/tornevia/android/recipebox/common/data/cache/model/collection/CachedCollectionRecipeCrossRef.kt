package com.tornevia.android.recipebox.common.data.cache.model.collection

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import com.tornevia.android.recipebox.common.data.cache.model.recipe.CachedRecipe
import com.tornevia.android.recipebox.common.domain.model.CollectionRecipe

/**
 * Cross reference of recipe and its collections
 */
@Entity(
    tableName = "collection_recipes_cross_ref",
    primaryKeys = ["cr_id"],
    foreignKeys = [
        ForeignKey(
            entity = CachedRecipeCollection::class, parentColumns = arrayOf("id"),
            childColumns = arrayOf("collection_id"), onDelete = CASCADE, onUpdate = CASCADE
        ),
        ForeignKey(
            entity = CachedRecipe::class, parentColumns = arrayOf("recipe_id"),
            childColumns = arrayOf("recipe_id"), onDelete = CASCADE, onUpdate = CASCADE
        )
    ]
)
/**
 * cr_id alone is the primary key, so two links with the same crId collide even if their collection
 * and recipe differ; both foreign-key columns are indexed.
 */
data class CachedCollectionRecipeCrossRef(
    @ColumnInfo(name = "cr_id")
    val crId: Long,

    @ColumnInfo(name = "collection_id", index = true)
    val collectionId: Long,

    @ColumnInfo(name = "recipe_id", index = true)
    val recipeId: Long,

    @ColumnInfo(name = "collection_created")
    val collectionCreated: String
) {
    // Only the domain-to-row direction is defined; this row holds ids, not a full recipe.
    companion object{
        /**
         * Flattens a CollectionRecipe into a link row that joins a collection to a recipe by id,
         * taking the recipe's id from the nested recipe and storing created as its toString text.
         * Both foreign keys cascade, so removing or re-keying either the collection or the recipe
         * removes or updates the link.
         */
        fun fromDomain(domainModel: CollectionRecipe) = CachedCollectionRecipeCrossRef(
            crId = domainModel.id,
            collectionId = domainModel.collectionId,
            recipeId = domainModel.recipe.id,
            collectionCreated = domainModel.created.toString()
        )
    }
}
