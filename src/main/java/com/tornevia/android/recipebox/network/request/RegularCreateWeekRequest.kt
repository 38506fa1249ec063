/*
 * Gson writes planId as plan_id, startDate as start_date, and retain under its own name.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class RegularCreateWeekRequest(
    @SerializedName("plan_id")
    val planId: Long,
    @SerializedName("start_date")
    val startDate: String,
    val retain: Boolean
)
