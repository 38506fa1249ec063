/*
 * Paging counters that a list keeps and changes in place: refresh() resets them to page 1 with an
 * unknown total, and update() copies in the counters of a page from the server.
 */
package com.tornevia.android.recipebox.common.domain.model.pagination

data class Pagination(
    var totals: Int,
    var currentPage: Int,
    var totalPages: Int
) {
    fun refresh() {
        totals = UNKNOWN_TOTAL
        currentPage = 1
        totalPages = 1
    }

    /**
     * Needs a known positive total, so with totals at -1 or 0 the list never counts as ended.
     */
    val isEnd get() = totals > 0 && currentPage >= totalPages
    val isEmpty get() = totals == 0 && isStart
    val canLoadMore: Boolean
        get() = totalPages == UNKNOWN_TOTAL || currentPage < totalPages

    // 只有分页数为1，才是第一页
    val isStart get() = currentPage == 1

    /** The number of items the pages loaded so far hold, at most the total. */
    val currentItemSize: Int
        get() = if (totals <= 0) 0 else minOf(currentPage * DEFAULT_PAGE_SIZE, totals)

    fun update(newPage: Pagination) {
        // 只有当前页大于0时才视为数据有效，才对页码做更新
        if (newPage.currentPage > 0) {
            totals = newPage.totals
            currentPage = newPage.currentPage
            totalPages = newPage.totalPages
        } else {
            // <= 0未数据为空，一般只能对第一页做修改
            if (isStart) {
                totals = 0
            }
            // An empty reply (page 0 or less) sets totalPages to the current page, so canLoadMore
            // turns false; at page 3, totalPages becomes 3.
            totalPages = currentPage
        }
    }

    companion object {
        fun build() = Pagination(UNKNOWN_TOTAL, 1, 1)

        const val UNKNOWN_TOTAL = -1
        const val DEFAULT_PAGE_SIZE = 15
    }
}
