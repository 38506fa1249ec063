/*
 * Request body holding recipe ids and collection ids, serialized under the keys recipe_ids and
 * collection_ids.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeCollectionAddRecipesBody(
    @Json(name = "recipe_ids") val recipeIds: List<Long>,
    @Json(name = "collection_ids") val collectionIds: List<Long>
)
