package com.tornevia.android.recipebox.searchrecipebyII

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * The span is fixed at construction, not read from the scope.
 */
private class MaxSpanProvider4(private val maxSpan: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxSpan)
}
