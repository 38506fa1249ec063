/*
 * Span provider that stretches each item across maxSpan columns whatever the scope passed in, as a
 * full row.
 */
package com.tornevia.android.recipebox.recipehome.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class RecipeGridFullRowSpan(
    private val maxSpan: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(thisItem: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxSpan)
    }
}
