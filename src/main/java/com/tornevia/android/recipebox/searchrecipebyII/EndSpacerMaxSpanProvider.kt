package com.tornevia.android.recipebox.searchrecipebyII

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Returns the same maxSpan for every item, whatever its position.
 */
private class EndSpacerMaxSpanProvider(private val maxSpan: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxSpan)
}

/** The span of the grid's full-width row, as the list content asks for it. */
internal fun LazyGridItemSpanScope.endSpacerSpan(maxSpan: Int): GridItemSpan = EndSpacerMaxSpanProvider(maxSpan)(this)
