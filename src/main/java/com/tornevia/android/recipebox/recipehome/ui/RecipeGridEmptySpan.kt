/*
 * Span provider that makes every item it is applied to take maxSpan columns, ignoring the scope it
 * receives.
 */
package com.tornevia.android.recipebox.recipehome.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class RecipeGridEmptySpan(
    private val maxSpan: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(thisItem: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxSpan)
    }
}
