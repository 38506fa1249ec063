/*
 * Maps a per-day statistics record between JSON keys and nullable properties, so absent or null
 * keys decode to null.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * dateAt is kept as the raw date_at text; nothing here parses it into a date.
 */
@JsonClass(generateAdapter = true)
data class ApiDailyStatistic(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "uid")
    val uid: Long?,
    @Json(name = "date_at")
    val dateAt: String?,
    @Json(name = "actual_energy")
    val actualEnergy: Int?,
    @Json(name = "target_energy")
    val targetEnergy: Int?,
    @Json(name = "sport_energy")
    val sportEnergy: Int?,
    @Json(name = "protein")
    val protein: Int?,
    @Json(name = "fat")
    val fat: Int?,
    @Json(name = "carb")
    val carb: Int?,
    @Json(name = "auto")
    val auto: Boolean?
)
