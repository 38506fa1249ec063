/*
 * Describes a JSON object of ten nullable fields, each bound by @Json to its snake_case key, so a
 * missing or null key leaves the property null instead of failing.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses ApiMeJsonAdapter for this class; note that
 * daily_target_energy appears here as tdee.
 */
@JsonClass(generateAdapter = true)
data class ApiMe(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "vip_expiry") val vipExpiry: String?,
    @Json(name = "vip_lifetime") val vipLifetime: Boolean?,
    @Json(name = "token") val token: String?,
    @Json(name = "token_expiry") val tokenExpiry: String?,
    @Json(name = "shoppinglist_id") val shoppinglistId: Long?,
    @Json(name = "daily_target_energy") val tdee: Int?,
    @Json(name = "created") val created: String?
)
