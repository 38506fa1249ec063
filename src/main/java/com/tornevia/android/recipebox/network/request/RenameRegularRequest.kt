/*
 * Pairs a plan id, serialized as plan_id, with a name.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class RenameRegularRequest(
    @SerializedName("plan_id")
    val planId: Long,
    val name: String
)
