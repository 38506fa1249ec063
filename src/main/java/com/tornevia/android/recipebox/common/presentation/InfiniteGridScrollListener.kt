/*
 * At the end of a grid, each scroll event calls loadMoreItems again for as long as canLoadMore
 * returns true.
 */
package com.tornevia.android.recipebox.common.presentation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class InfiniteGridScrollListener(
    private val layoutManager: GridLayoutManager,
    private val pageSize: Int
) : RecyclerView.OnScrollListener() {

    abstract fun canLoadMore(): Boolean

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount: Int = layoutManager.childCount
        val totalItemCount: Int = layoutManager.itemCount
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

        // Example: 6 children from position 14 of 20 items gives 20 >= 20, so it loads; a first
        // position of -1 or fewer than pageSize items never load.
        if (canLoadMore() && visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
            firstVisibleItemPosition >= 0 && totalItemCount >= pageSize
        ) {
            loadMoreItems()
        }
    }
}
