/*
 * Holds search text and paging; Gson writes pageSize under the key page_size.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class SearchRequest(
    val text: String,
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
