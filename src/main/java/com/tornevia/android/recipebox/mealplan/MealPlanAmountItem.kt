/*
 * Lazy grid item content that draws the amount section from the UI state it was built with,
 * ignoring the grid scope.
 */
package com.tornevia.android.recipebox.mealplan

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class MealPlanAmountItem(
    private val uiState: MealPlanUiState,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // The arguments are positional, so their order must match the order of AmountSection's
        // parameters.
        AmountSection(
            uiState.dailyAmount,
            uiState.weeklyAmount,
            uiState.monthlyAmount,
            uiState.monthlyAmountTitle,
        )
    }
}
