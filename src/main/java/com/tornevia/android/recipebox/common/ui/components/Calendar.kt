/*
 * Reports the month that takes the most visible space along the scroll axis of a CalendarState's
 * layout, watching the layout through snapshotFlow.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Calls onChange with the month that fills most of the calendar's viewport, each time it changes.
 */
@Composable
fun CalendarOnFirstMostVisibleMonthChange(
    state: CalendarState,
    onChange: (CalendarMonth) -> Unit
) {
    // Lets the effect call the latest onChange without restarting; only a new state restarts it.
    val onMonthChange by rememberUpdatedState(onChange)
    LaunchedEffect(state) {
        snapshotFlow {
            val visible = state.layoutInfo.visibleMonthsInfo
            // Visible part = min(end, viewport end) minus max(offset, 0). A month at offset -200
            // with size 600 in a 1000 viewport shows 400. The next month, at 400, shows 600 and
            // wins. The result is null when no month is visible.
            visible.maxByOrNull { info ->
                val start = maxOf(info.offset, 0)
                val end = minOf(info.offset + info.size, state.layoutInfo.viewportEndOffset)
                end - start
            }?.month
        }.distinctUntilChanged().collect { month -> month?.let { onMonthChange(it) } }
    }
}
