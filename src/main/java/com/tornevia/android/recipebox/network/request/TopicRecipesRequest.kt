/*
 * Asks for one page of an id's recipes; pageSize serializes as page_size.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class TopicRecipesRequest(
    val id: Long,
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
