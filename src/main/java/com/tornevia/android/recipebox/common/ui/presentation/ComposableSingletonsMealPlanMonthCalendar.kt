package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.kizitonwose.calendar.core.CalendarMonth

/**
 * The CalendarMonth argument is ignored and no layout is added, so content sits straight in
 * ColumnScope.
 */
internal object `ComposableSingletons$MealPlanMonthCalendarKt` {
    // Month container that renders its content without any decoration.
    internal val `lambda-1`: @Composable ColumnScope.(CalendarMonth, @Composable () -> Unit) -> Unit = { _, content ->
        content()
    }
}
