/*
 * A four-property request body whose properties are all required and non-null; expires is an Int
 * here, and the other three are Strings.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertCommonItemBody(
    @Json(name = "name") val name: String,
    @Json(name = "quantity") val quantity: String,
    @Json(name = "category") val category: String,
    @Json(name = "expires") val expires: Int
)
