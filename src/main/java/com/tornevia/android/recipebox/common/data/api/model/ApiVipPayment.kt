/*
 * Data class that Moshi reads and writes through the generated adapter; both lists stay null when
 * absent.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVipPayment(
    @Json(name = "level") val level: List<ApiVipLevel>?,
    @Json(name = "comparison") val comparison: List<ApiVipLevelComparison>?
)
