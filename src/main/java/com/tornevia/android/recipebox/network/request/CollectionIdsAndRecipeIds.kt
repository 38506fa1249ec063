/*
 * Request body carrying two id lists, which Gson serializes under the snake_case keys shown.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class CollectionIdsAndRecipeIds(
    @SerializedName("collection_ids")
    val collectionsId: List<Long>,
    @SerializedName("recipe_ids")
    val recipeIds: List<Long>
)
