/*
 * Holds the fields of a daily statistic update, each bound to a JSON key by @Json, for example
 * actualEnergy to actual_energy; @JsonClass asks Moshi to use a generated adapter.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDailyStatisticBody(
    @Json(name = "id") val id: Long,
    @Json(name = "date_at") val date: String,
    @Json(name = "actual_energy") val actualEnergy: Int,
    @Json(name = "target_energy") val targetEnergy: Int,
    @Json(name = "sport_energy") val sportEnergy: Int,
    @Json(name = "protein") val protein: Int,
    @Json(name = "fat") val fat: Int,
    @Json(name = "carb") val carb: Int,
    @Json(name = "auto") val auto: Boolean,
    @Json(name = "sync_target_energy") val syncTargetEnergy: Boolean
)
