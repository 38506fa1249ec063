/*
 * Room entity for the recipes table, whose fields Gson also maps from snake_case JSON keys through
 * SerializedName. Nutrient, ingredients and steps are marked Ignore, so Room stores none of them.
 * The secondary constructor takes only the stored columns and fills nutrient with null and both
 * lists with empty.
 */
package com.tornevia.android.recipebox.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.tornevia.android.recipebox.domain.RecipeDifficulty
import java.util.Date

/**
 * Ingredients and steps default to null here but to empty lists in the secondary constructor, so
 * code reading them must handle both null and empty; the JSON key created feeds createTime.
 */
@Entity(tableName = "recipes")
data class Recipe(
    @PrimaryKey
    val id: Long,
    @SerializedName("is_owner")
    val isOwner: Boolean = false,
    @SerializedName("is_saved")
    var isSaved: Boolean = false,
    val state: Int,
    val uid: Long,

    var name: String,
    @SerializedName("head_avatar")
    var headAvatar: String,
    var description: String,
    @SerializedName("prep_time")
    var prepTime: Int = 0,
    @SerializedName("cook_time")
    var cookTime: Int = 0,
    var servings: Int = 0,
    var difficulty: RecipeDifficulty,
    @SerializedName("source_name")
    var sourceName: String,
    @SerializedName("source_url")
    var sourceUrl: String,
    @SerializedName("created")
    val createTime: Date,

    @Ignore
    val nutrient: RecipeNutrient? = null,
    @Ignore
    var ingredients: List<RecipeIngredient>? = null,
    @Ignore
    var steps: List<RecipeStep>? = null
) {
    // Builds a recipe without nutrient data and with empty ingredient and step lists.
    constructor(
        id: Long,
        isOwner: Boolean,
        isSaved: Boolean,
        state: Int,
        uid: Long,
        name: String,
        headAvatar: String,
        description: String,
        prepTime: Int,
        cookTime: Int,
        servings: Int,
        difficulty: RecipeDifficulty,
        sourceName: String,
        sourceUrl: String,
        createTime: Date
    ) : this(
        id, isOwner, isSaved, state, uid, name, headAvatar, description, prepTime, cookTime, servings,
        difficulty, sourceName, sourceUrl, createTime, null, emptyList(), emptyList()
    )
}
