/*
 * Targets one plan by plan_id and gives it a new tag.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class WeekPlanItemChangeTagRequest(
    @SerializedName("plan_id")
    val planId: Long,
    val tag: String
)
