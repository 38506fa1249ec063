/*
 * Lays out a poster's content inside a column: a centered title, then a centered row with a 32dp
 * circular avatar and the username, then a body chosen by the poster type. Daily, weekly and
 * monthly types each read their own item list from the UI state. Only the monthly body also takes
 * the calendar state passed in by the caller. Fixed spacers of 24dp and 64dp separate the header
 * from the body and close the column.
 */
package com.tornevia.android.recipebox.mealplanposter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.kizitonwose.calendar.compose.CalendarState
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.CoverImage

@Composable
internal fun ColumnScope.ScrollableCaptureContent(
    uiState: MealPlanPosterUiState,
    monthCalendarState: CalendarState
) {
    Text(
        text = uiState.pageTitle,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.displaySmall,
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CoverImage(
            modifier = Modifier.size(32.dp),
            model = uiState.userAvatar,
            placeholderRes = R.drawable.user_default_avatar,
            shape = CircleShape,
            crossfade = false
        )
        Text(
            text = uiState.username,
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
    Spacer(modifier = Modifier.height(24.dp))
    // Any other poster type renders no body, leaving only the header and the two spacers.
    when(uiState.posterType) {
        PosterType.DAILY -> DailyContent(uiState.dailyItems)
        PosterType.WEEKLY -> WeeklyContent(uiState.weekItems)
        // The calendar state comes from the caller, so this composable reads it but does not
        // create or hold it.
        PosterType.MONTHLY -> MonthlyContent(state = monthCalendarState, items = uiState.monthItems)
        else -> {}
    }
    Spacer(modifier = Modifier.height(64.dp))
}
