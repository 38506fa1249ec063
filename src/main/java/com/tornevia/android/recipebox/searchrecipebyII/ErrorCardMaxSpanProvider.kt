package com.tornevia.android.recipebox.searchrecipebyII

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * The span is fixed at construction, not read from the scope.
 */
private class ErrorCardMaxSpanProvider(private val maxSpan: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxSpan)
}

/** The span of the grid's full-width row, as the list content asks for it. */
internal fun LazyGridItemSpanScope.errorCardSpan(maxSpan: Int): GridItemSpan = ErrorCardMaxSpanProvider(maxSpan)(this)
