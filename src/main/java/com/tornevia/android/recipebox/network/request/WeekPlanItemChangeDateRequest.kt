/*
 * Targets one plan by plan_id and gives it a new dates string.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class WeekPlanItemChangeDateRequest(
    @SerializedName("plan_id")
    val planId: Long,
    val dates: String
)
