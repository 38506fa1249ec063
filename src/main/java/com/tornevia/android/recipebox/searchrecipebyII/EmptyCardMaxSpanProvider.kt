package com.tornevia.android.recipebox.searchrecipebyII

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Ignores the scope, so every item spans the fixed maxSpan.
 */
private class EmptyCardMaxSpanProvider(private val maxSpan: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxSpan)
}

/** The span of the grid's full-width row, as the list content asks for it. */
internal fun LazyGridItemSpanScope.emptyCardSpan(maxSpan: Int): GridItemSpan = EmptyCardMaxSpanProvider(maxSpan)(this)
