/*
 * Span provider returning GridItemSpan(maxSpan) for every call, so a load-state item fills the
 * whole row.
 */
package com.tornevia.android.recipebox.recipehome.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class RecipeGridLoadStateSpan(
    private val maxSpan: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(thisItem: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxSpan)
    }
}
