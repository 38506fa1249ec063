/*
 * Pairs a plan id, keyed plan_id, with days given as one string.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class RegularIdAndDaysRequest(
    @SerializedName("plan_id")
    val planId: Long,
    val days: String
)
