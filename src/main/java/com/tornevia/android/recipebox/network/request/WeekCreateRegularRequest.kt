/*
 * Holds a name, a dates string and a days count; name serializes as regular_name.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class WeekCreateRegularRequest(
    @SerializedName("regular_name")
    val regularName: String,
    val dates: String,
    val days: Int
)
