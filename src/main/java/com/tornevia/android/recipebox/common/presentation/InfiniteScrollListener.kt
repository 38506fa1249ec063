/*
 * Each scroll that leaves the end of a linear list in view calls loadMoreItems, repeatedly, until
 * canLoadMore returns false.
 */
package com.tornevia.android.recipebox.common.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class InfiniteScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val pageSize: Int
) : RecyclerView.OnScrollListener() {

    abstract fun canLoadMore(): Boolean

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount: Int = layoutManager.childCount
        val totalItemCount: Int = layoutManager.itemCount
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

        // With pageSize 20, 20 items, 5 children and first position 15, 5 + 15 >= 20 loads; a
        // first position of -1, or only 19 items, skips loading.
        if (canLoadMore() && visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
            firstVisibleItemPosition >= 0 && totalItemCount >= pageSize
        ) {
            loadMoreItems()
        }
    }
}
