/*
 * Builds the screen that exports a meal plan as a poster image. A scaffold holds a top bar, a
 * bottom bar for picking the poster type and exporting, and a body wrapped in
 * ScrollableCapturableScreen. The export button and that body share one capture controller, and
 * the captured bitmap or error is handed to the caller's callbacks. Choosing a poster type only
 * reports the choice upward, and the screen shows the new type once uiState.posterType changes.
 * DailyContent, WeeklyContent and MonthlyContent lay out poster bodies as rows of equal-width
 * cells or a one-month calendar.
 */
package com.tornevia.android.recipebox.mealplanposter

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.yearMonth
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.rememberScrollableCaptureController
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.model.UiMealPlanItem
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.MealPlanMonthCalendar
import com.tornevia.android.recipebox.common.ui.presentation.ScrollableCapturableScreen
import com.tornevia.android.recipebox.common.ui.presentation.WeekHeader
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.common.ui.theme.LocalExtendedThemeColors
import com.tornevia.android.recipebox.mealplan.CalendarDayItem
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Holds no meal data of its own: everything shown comes from uiState and dateAt, and every user
 * action leaves through a callback.
 */
@Composable
fun MealPlanPosterScreen(
    uiState: MealPlanPosterUiState,
    dateAt: LocalDate,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit,
    onChangePosterType: (PosterType) -> Unit
) {
    // remember keeps one host across recompositions, so a snackbar being shown is not dropped when
    // uiState changes.
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    SnackbarEffect(snackbarHostState = snackbarHostState, snackbarState = uiState.snackbarState, onDismissSnackbar = { onDismissSnackbar() })
    // Start, end and first visible month are all the month of dateAt, so the calendar cannot
    // scroll away from it. A dateAt in March shows March only. Weeks start on Monday, and EndOfRow
    // pads only the last week with next-month days instead of always filling six rows.
    val monthCalendarState = rememberCalendarState(
        startMonth = dateAt.yearMonth,
        endMonth = dateAt.yearMonth,
        firstVisibleMonth = dateAt.yearMonth,
        firstDayOfWeek = DayOfWeek.MONDAY,
        outDateStyle = OutDateStyle.EndOfRow
    )
    // Sheet visibility is local UI state, not part of uiState, so it resets to hidden when the
    // screen leaves composition.
    val showPosterTypeSheet = remember {
        mutableStateOf(false)
    }
    // Dismissing and choosing both hide the sheet. On a choice the sheet is hidden first and the
    // new type is reported after that.
    if (showPosterTypeSheet.value)
        PosterTypeSheet(
            type = uiState.posterType,
            onDismiss = {
                showPosterTypeSheet.value = false
            }
        ) {
            showPosterTypeSheet.value = false
            onChangePosterType(it)
        }
    // Shown on top of the scaffold for as long as uiState.actionLoading stays true.
    if (uiState.actionLoading)
        DialogBoxLoading()
    // The export button and ScrollableCapturableScreen must get this same instance, because the
    // button starts capture through it and the screen reports the result.
    val controller = rememberScrollableCaptureController()
    BbScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BbTopAppBar(
                title = "导出海报",
                navigationIcon = BbIcons.close,
                onClickNavigation = onClickNavigation,
            )
        },
        bottomBar = {
            BottomAppBar {
                // The label is the current type's displayName, so it changes only after the caller
                // updates uiState.posterType.
                TextButton(onClick = { showPosterTypeSheet.value = true }) {
                    Text(text = uiState.posterType.displayName)
                }
                // The weighted spacer takes all free width and pushes the export button to the end
                // of the bar.
                Spacer(modifier = Modifier.weight(1f))
                Button(onClick = { controller.capture() }) {
                    Text(text = "导出")
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { innerPadding ->
        ScrollableCapturableScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            controller = controller,
            onCapturedSuccess = onCapturedSuccess,
            onCapturedError = onCapturedError
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                ScrollableCaptureContent(uiState = uiState, monthCalendarState = monthCalendarState)
            }
        }
    }
}

/**
 * Each map entry becomes a bold heading, and each inner list becomes one row. Cells in a row split
 * the width evenly through weight(1f). On a 360dp-wide screen with 16dp side padding and one 16dp
 * gap, two cells are (360 − 32 − 16) / 2 = 156dp each. Groups come out in the map's iteration
 * order.
 */
@Composable
internal fun DailyContent(
    items: Map<MealPlanTag, List<List<UiMealPlanItem>>>
) {
    items.forEach { (tag, lines) ->
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = tag.displayName,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colorScheme.onSurface
        )
        // The spacing is 8dp under a heading, 8dp after each row and 16dp after a whole group.
        // Weekly content uses the same spacing.
        Spacer(modifier = Modifier.height(8.dp))
        lines.forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The item's amount is shown as the subtitle, and a row with fewer items gives
                // each one a wider cell.
                rowItems.forEach { item ->
                    DailyCell(
                        modifier = Modifier.weight(1f),
                        cover = item.cover,
                        title = item.title,
                        subtitle = item.amount,
                        rating = item.rating
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Same layout as DailyContent, keyed by day of the week. Day names always use the short Chinese
 * form from Locale.CHINA, whatever the device locale is.
 */
@Composable
internal fun WeeklyContent(
    items: Map<DayOfWeek, List<List<Pair<String, String>>>>
) {
    items.forEach { (day, lines) ->
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = day.getDisplayName(TextStyle.SHORT, Locale.CHINA),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(modifier = Modifier.height(8.dp))
        lines.forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // In each pair, first is the overlay label and second is the cover model, so
                // swapping them would show the label text as the image source.
                rowItems.forEach { pair ->
                    WeeklyCell(
                        modifier = Modifier.weight(1f),
                        cover = pair.second,
                        tag = pair.first
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Because it extends ColumnScope, it can only be called inside a Column. If no state is passed, a
 * fresh rememberCalendarState() is used.
 */
@Composable
internal fun ColumnScope.MonthlyContent(
    state: CalendarState = rememberCalendarState(),
    items: List<CalendarDayItem>,
) {
    // Computed once per composition. The header always starts on Monday, so a state passed in
    // should also start on Monday, as the screen's monthCalendarState does.
    val daysOfWeek = remember {
        daysOfWeek(firstDayOfWeek = DayOfWeek.MONDAY)
    }
    WeekHeader(
        modifier = Modifier.fillMaxWidth(),
        daysOfWeek = daysOfWeek
    )
    // Arguments are passed by position. The two nulls, the two false flags and the empty trailing
    // lambda are handed to MealPlanMonthCalendar unchanged.
    MealPlanMonthCalendar(
        Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        state,
        null,
        null,
        items,
        false,
        false
    ) { }
}

/**
 * Shows a cover with a 1.4 width-to-height ratio, so a 156dp-wide cell gets a cover about 111dp
 * tall. Below it are a one-line title and a row with the rating at the start and the subtitle at
 * the end.
 */
@Composable
private fun DailyCell(
    modifier: Modifier = Modifier,
    cover: String,
    title: String,
    subtitle: String,
    rating: String,
) {
    Surface(
        modifier = modifier,
        shape = ShapeDefaults.Medium
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            CoverImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.4f),
                model = cover
            )
            // The title is cut to one line with an ellipsis, so long recipe names keep every cell
            // in a row the same height.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The rating uses the theme's active rating-star colour from
                // LocalExtendedThemeColors rather than a Material colour.
                Text(
                    text = rating,
                    color = LocalExtendedThemeColors.current.ratingStarActive,
                    style = MaterialTheme.typography.labelLarge
                )
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            // The bottom spacer adds room under the text inside the surface, separate from the
            // spacing between rows.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * The cover fills a box with a 1.4 ratio, and the tag text is drawn over its bottom-end corner,
 * inset by 8dp.
 */
@Composable
private fun WeeklyCell(
    modifier: Modifier = Modifier,
    cover: String,
    tag: String
) {
    Surface(
        modifier = modifier,
        shape = ShapeDefaults.Medium,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.4f)
        ) {
            CoverImage(
                modifier = Modifier.fillMaxSize(),
                model = cover
            )
            Text(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = 8.dp),
                text = tag,
                color = Color.White,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Lists every PosterType entry in declaration order and marks the one equal to type with a check
 * icon. Tapping an entry, including the one already selected, calls onClick with that entry.
 */
@Composable
private fun PosterTypeSheet(
    type: PosterType,
    onDismiss: () -> Unit,
    onClick: (PosterType) -> Unit
) {
    BbModalBottomSheet(
        onDismissRequest = onDismiss
    ) {
        PosterType.entries.forEach {
            ActionSheetMenuItem(
                text = it.displayName,
                icon = if (type == it) BbIcons.checkBorder else null
            ) { onClick(it) }
        }
    }
}
