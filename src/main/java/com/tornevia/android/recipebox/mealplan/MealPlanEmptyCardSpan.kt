/*
 * Span provider whose width comes wholly from the constructor: every call returns
 * GridItemSpan(maxSpan), e.g. 2 columns for maxSpan 2.
 */
package com.tornevia.android.recipebox.mealplan

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MealPlanEmptyCardSpan(
    private val maxSpan: Int,
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(maxSpan)
}
