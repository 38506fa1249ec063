/*
 * Mutable paging cursor: update merges a fetched page's numbers into it, refresh resets it, and
 * the derived flags decide whether to show the end, show empty or fetch more.
 */
package com.tornevia.android.recipebox.common.domain.model

data class Pagination(
    var totals: Int,
    var currentPage: Int,
    var totalPages: Int
) {
    var isLoading: Boolean = false
    var isFailure: Boolean = false
    fun refresh() {
        totals = UNKNOWN_TOTAL
        currentPage = 1
        totalPages = 1
        isLoading = false
        isFailure = false
    }

    /**
     * False while totals is -1 (unknown), even on page 1 of 1.
     */
    val isEnd get() = totals > 0 && currentPage >= totalPages
    val isEmpty get() = totals == 0 && isFirstPage
    /**
     * After build or refresh this is false (page 1 of 1) until update sets totalPages.
     */
    val canLoadMore: Boolean
        get() = !isLoading && !isFailure && (totalPages == UNKNOWN_TOTAL || currentPage < totalPages)

    // 只有分页数为1，才是第一页
    val isFirstPage get() = currentPage == 1

    fun update(newPage: Pagination) {
        // 只有当前页大于0时才视为数据有效，才对页码做更新
        if (newPage.currentPage > 0) {
            totals = newPage.totals
            // 加载到了下一页
            currentPage = newPage.currentPage
            totalPages = newPage.totalPages
        } else {
            // <= 0未数据为空，一般只能对第一页做修改
            if (isFirstPage) {
                totals = 0
            }
            // 总页数一般设置为当前页
            totalPages = currentPage
        }
    }

    companion object {
        /**
         * Unknown total on page 1 of 1, the same values refresh restores.
         */
        fun build() = let {
            Pagination(UNKNOWN_TOTAL, 1, 1)
        }

        const val UNKNOWN_TOTAL = -1
        const val DEFAULT_PAGE_SIZE = 15
    }
}
