/*
 * Request body for saving a recipe, with snake_case keys for multiword fields and ingredient and
 * step lists serialized as nested JSON arrays.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName
import com.tornevia.android.recipebox.data.model.RecipeIngredient
import com.tornevia.android.recipebox.data.model.RecipeStep

data class InsertRecipeRequest(
    val id: Long,
    var name:String,
    @SerializedName("head_avatar")
    val headAvatar:String,
    val description:String,
    @SerializedName("prep_time")
    val prepTime:Int= 0,
    @SerializedName("cook_time")
    val cookTime:Int=0,
    val servings:Int=0,
    val difficulty:Int=0,
    @SerializedName("source_name")
    val sourceName:String,
    @SerializedName("source_url")
    val sourceUrl:String,
    val ingredients: List<RecipeIngredient>,
    val steps:List<RecipeStep>
    )
