/*
 * Pairs a parent id with a list of recipe ids, sent under the JSON keys id and recipe_ids.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentIdAndRecipesBody(
    @Json(name = "id") val parentId: Long,
    @Json(name = "recipe_ids") val recipeIds: List<Long>
)
