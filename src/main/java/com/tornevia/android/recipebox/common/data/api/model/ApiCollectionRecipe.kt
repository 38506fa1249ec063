/*
 * Maps the JSON keys recipe, main_id, collection_id and main_created onto nullable properties,
 * with the last three renamed.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCollectionRecipe(
    @Json(name = "recipe") val recipe: ApiRecipe?,
    @Json(name = "main_id") val mainId: Long?,
    @Json(name = "collection_id") val collectionId: Long?,
    @Json(name = "main_created") val created: String?
)
