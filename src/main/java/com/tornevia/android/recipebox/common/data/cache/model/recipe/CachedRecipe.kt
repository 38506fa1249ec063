package com.tornevia.android.recipebox.common.data.cache.model.recipe

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.tornevia.android.recipebox.common.domain.model.Recipe
import com.tornevia.android.recipebox.common.utils.DateTimeUtils

/**
 * Four properties are stored under column names that differ from their Kotlin names: id as
 * recipe_id, uid as owner_id, name as title and created as modified_at. SQL queries must use the
 * column names.
 */
@Entity(tableName = "recipes")
data class CachedRecipe(
    @PrimaryKey
    @ColumnInfo(name = "recipe_id")
    val id: Long,
    @ColumnInfo(name = "owner_id")
    val uid: Long,
    @ColumnInfo(name = "title")
    val name: String,
    val cover: String,
    val description: String,
    val cookTime: Int,
    val sourceName: String,
    val sourceUrl: String,
    @ColumnInfo(name = "modified_at")
    val created: String,
    val forkedRecipeId: Long,
    val energy: Int,
    val protein: Int,
    val fat: Int,
    val carb: Int,
) {
    companion object {
        /**
         * The created timestamp is kept as the text of its toString, and isOwner is not stored at
         * all.
         */
        fun fromDomain(domain: Recipe) =
            CachedRecipe(
                id = domain.id,
                uid = domain.uid,
                name = domain.name,
                cover = domain.cover,
                description = domain.description,
                cookTime = domain.cookTime,
                sourceName = domain.sourceName,
                sourceUrl = domain.sourceUrl,
                created = domain.created.toString(),
                forkedRecipeId = domain.forkedRecipeId,
                energy = domain.energy,
                protein = domain.protein,
                fat = domain.fat,
                carb = domain.carb,
            )
    }

    /**
     * created is read back through DateTimeUtils.parseInstantOrMin, and isOwner is always false
     * here whatever it was when the row was written, so a round trip through the cache drops the
     * domain value of isOwner.
     */
    fun toDomain() = Recipe(
        id = id,
        uid = uid,
        name = name,
        cover = cover,
        description = description,
        cookTime = cookTime,
        sourceName = sourceName,
        sourceUrl = sourceUrl,
        created = DateTimeUtils.parseInstantOrMin(created),
        forkedRecipeId = forkedRecipeId,
        isOwner = false,
        energy = energy,
        protein = protein,
        fat = fat,
        carb = carb,
    )
}
