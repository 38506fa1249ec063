/*
 * Request body with a regular id sent under the key "id", a list id and a days string.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class CompareRegularAndListRequest(
    @SerializedName("id")
    val regularId: Long,
    val days: String,
    @SerializedName("list_id")
    val listId: Long
)
