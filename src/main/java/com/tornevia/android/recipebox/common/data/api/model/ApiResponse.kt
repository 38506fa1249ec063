/*
 * Wraps a message, empty by default, and a nullable payload; success is true when data is
 * non-null, and body throws otherwise.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiResponse<out T>(
    @Json(name = "message")
    val message: String = "",
    @Json(name = "data")
    val data: T?,
) {
    val body: T
        get() = data!!

    val success: Boolean
        get() = data != null
}
