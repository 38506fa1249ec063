/*
 * Describes one page's position in a paged result and derives start and end flags and neighbouring
 * page numbers.
 */
package com.tornevia.android.recipebox.network.response

import com.google.gson.annotations.SerializedName

data class PagingInfo(
    val totals: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("first_page")
    val firstPage: Int,
    @SerializedName("last_page")
    val lastPage: Int
) {
    /**
     * 是否为第一页
     */
    val isStart: Boolean
        get() = currentPage == firstPage

    /**
     * 是否为最后一页
     */
    val isEnd: Boolean
        get() = currentPage == lastPage

    /**
     * Steps back only above page 1, otherwise yields 0: current 3 gives 2, current 1 gives 0.
     */
    val prevPage: Int
        get() = if (currentPage > 1) currentPage - 1 else 0

    /**
     * Clamped at lastPage: with lastPage 5, current 4 gives 5 and current 5 gives 5 again.
     */
    val nextPage: Int
        get() = if (currentPage < lastPage) currentPage + 1 else lastPage
}
