package com.tornevia.android.recipebox.searchrecipebyII

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * maxSpan goes to GridItemSpan as given, with no range check.
 */
private class LoadingCardMaxSpanProvider(private val maxSpan: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxSpan)
}

/** The span of the grid's full-width row, as the list content asks for it. */
internal fun LazyGridItemSpanScope.loadingCardSpan(maxSpan: Int): GridItemSpan = LoadingCardMaxSpanProvider(maxSpan)(this)
