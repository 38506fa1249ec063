/*
 * A recipe step body whose cover property is read and written under the JSON key "avatar".
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeStepBody(
    @Json(name = "content") val content: String,
    @Json(name = "avatar") val cover: String
)
