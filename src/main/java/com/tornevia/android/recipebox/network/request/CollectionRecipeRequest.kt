/*
 * Request body pairing several recipe ids with a single collection id, using snake_case JSON keys.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class CollectionRecipeRequest(
    @SerializedName("recipe_ids")
    val recipeIds: List<Long>,
    @SerializedName("collection_id")
    val collectionId: Long
)
