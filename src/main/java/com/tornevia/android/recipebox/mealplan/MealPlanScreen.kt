/*
 * Renders the meal plan screen: a top bar, a pull-to-refresh body with week or month calendars and
 * a grid of planned items, plus the sheets and dialogs that act on them. MealPlanScreen holds no
 * plan data itself; it reads everything from MealPlanUiState and reports every user choice through
 * callbacks, keeping only local show/hide flags for its own menus and pickers. Dialogs owned by
 * the state holder are chosen from uiState.dialog, while the menu, tag, mode, clear and
 * date-picker overlays are toggled here. Calendar states are built once from the first uiState,
 * and later date changes reach them only through animated scrolls.
 */
package com.tornevia.android.recipebox.mealplan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.WeekCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.compose.weekcalendar.rememberWeekCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.core.OutDateStyle
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.CalendarOnFirstMostVisibleMonthChange
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.components.BbDatePickerDialog
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.PullRefresh
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.MealPlanItemDetailModal
import com.tornevia.android.recipebox.common.ui.presentation.MealPlanMonthCalendar
import com.tornevia.android.recipebox.common.ui.presentation.WeekHeader
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.common.ui.theme.LocalExtendedThemeColors
import com.tornevia.android.recipebox.common.utils.displayText

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry composable for the screen. Local overlays (date picker, more-action menu, clear prompt,
 * tag sheet, mode sheet) are each driven by a remembered Boolean, and every callback that closes
 * one clears its flag before forwarding the event, so the overlay is gone by the time the caller
 * reacts. The body content is built by MealPlanScreenBoxContent from the shared list and calendar
 * states created here.
 */
@Composable
fun MealPlanScreen(
    uiState: MealPlanUiState,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onRefresh: () -> Unit,
    onClickCart: () -> Unit,
    onClickItem: (id: Long) -> Unit,
    onClickItemActionBtn: (id: Long) -> Unit,
    onClickDate: (LocalDate) -> Unit,
    onShowItemSelector: () -> Unit,
    onSelectedCalendarTag: (MealPlanTag?) -> Unit,
    onClickClear: () -> Unit,
    onClickShare: () -> Unit,
    onDismissDialog: () -> Unit,
    onConfirmDeleteItem: (Long) -> Unit,
    onClickItemActionDelete: (Long) -> Unit,
    onClickItemActionEdit: (id: Long) -> Unit,
    onClickItemActionShoppinglist: (id: Long) -> Unit,
    onNavigateToDetail: (Long) -> Unit,
    onNavigateToStore: (Long) -> Unit,
    onChangeCalendarMode: (MealPlanCalendarMode) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Constant span count of 2, handed unchanged to MealPlanScreenBoxContent.
    val maxSpan = remember { 2 }
    // Captured once per composition lifetime, so a screen kept open past midnight still treats the
    // earlier date as today for the jump-to-today button.
    val today = remember { LocalDate.now() }
    // These three values are remembered from the first uiState only; later changes to
    // uiState.dateAt or the calendar range do not rebuild the calendar states below. New dates are
    // applied by the scroll effect keyed on uiState.dateAt instead.
    val dateAt = remember { uiState.dateAt }
    val calendarStartDate = remember { uiState.calendarStartDate }
    val calendarEndDate = remember { uiState.calendarEndDate }
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarState = uiState.snackbarState
    // Keyed on onDismissSnackbar so SnackbarEffect receives the same lambda instance across
    // recompositions until the callback itself changes.
    val dismissSnackbar = remember(onDismissSnackbar) { { onDismissSnackbar() } }
    SnackbarEffect(snackbarHostState, snackbarState, dismissSnackbar)
    // List
    val listState = rememberLazyGridState()
    // Restarts whenever the calendar mode changes and scrolls the grid back to its first item
    // after a 100 ms pause. If the mode changes again during the pause, the running effect is
    // cancelled and only the latest change scrolls.
    LaunchedEffect(uiState.calendarMode) {
        delay(100)
        listState.scrollToItem(0)
    }
    // Week calendar
    val weekCalendarState = rememberWeekCalendarState(
        startDate = calendarStartDate,
        endDate = calendarEndDate,
        firstVisibleWeekDate = dateAt,
        firstDayOfWeek = DayOfWeek.MONDAY,
    )
    // Month calendar
    val monthCalendarState = rememberCalendarState(
        startMonth = calendarStartDate.yearMonth,
        endMonth = calendarEndDate.yearMonth,
        firstVisibleMonth = dateAt.yearMonth,
        firstDayOfWeek = DayOfWeek.MONDAY,
        outDateStyle = OutDateStyle.EndOfRow
    )
    // Starts as the current month's text, not the month of dateAt, and is overwritten as soon as
    // the month calendar reports its first most visible month.
    val monthCalendarHeadLabel = remember { mutableStateOf(YearMonth.now().displayText()) }
    // Keyed on uiState.dateAt, so selecting a new date cancels any scroll still running for the
    // previous one. The two animations run one after the other in the same coroutine: the month
    // calendar starts scrolling only once the week scroll has finished.
    LaunchedEffect(uiState.dateAt) {
        // Update calendar
        delay(100)
        weekCalendarState.animateScrollToWeek(uiState.dateAt)
        monthCalendarState.animateScrollToMonth(uiState.dateAt.yearMonth)
    }
    // Keeps the month header label in step with whatever month the user has scrolled to,
    // independent of the selected date.
    CalendarOnFirstMostVisibleMonthChange(monthCalendarState) { monthCalendarHeadLabel.value = it.yearMonth.displayText() }
    // Calendar dialog
    val showCalendarDialog = remember { mutableStateOf(false) }
    // The picker opens on the date that is selected at the moment it is shown, not the initial
    // dateAt captured above.
    if (showCalendarDialog.value) {
        val dateAtDialog = uiState.dateAt
        BbDatePickerDialog(
            date = dateAtDialog,
            onDismiss =  remember { {showCalendarDialog.value=false} },
            onSelect =  remember(onClickDate) { {
                // The flag is cleared before onClickDate runs, so the picker is closed even if
                // handling the date triggers further state changes.
                showCalendarDialog.value = false
                onClickDate(it)
            } },
            extraContent = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp, end = 8.dp)
                        .zIndex(1f),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // Jump-to-today button layered above the picker content by zIndex(1f).
                    // onClickDate is skipped when today is already selected, but the week scroll
                    // is launched either way; without it the week calendar could stay on another
                    // week, because the dateAt-keyed effect does not restart when the date is
                    // unchanged.
                    BbTextButton(
                        onClick = {
                            showCalendarDialog.value = false
                            if (uiState.dateAt != today) {
                                onClickDate(today)
                            }
                            coroutineScope.launch { weekCalendarState.animateScrollToWeek(today) }
                        },
                        text = "回到今天",
                    )
                }
            }
        )
    }
    // Clear prompt
    val showClearPrompt = remember { mutableStateOf(false) }
    // Confirmation for clearing the current date's plan; it is opened only from the more-action
    // menu's clear entry, so clearing always takes two taps.
    if (showClearPrompt.value) {
        ConfirmDialog(
            message = "确定要清空当前日期的饮食计划吗？",
            onDismiss = remember { { showClearPrompt.value = false } },
            onConfirm = remember(onClickClear) { {
                showClearPrompt.value = false
                onClickClear()
            } }
        )
    }
    // More Action Menu
    val showMoreAction = remember { mutableStateOf(false) }
    // Each menu action hides the menu first. Shopping list and share forward straight to their
    // callbacks, while clear only opens the confirmation prompt instead of calling onClickClear.
    if (showMoreAction.value) {
        MoreActionMenu(
            onDismiss = remember { { showMoreAction.value = false } },
            onClickShoppinglist = remember(onClickCart) { {
                showMoreAction.value = false
                onClickCart()
            } },
            onClickShare = remember(onClickShare) { {
                showMoreAction.value = false
                onClickShare()
            } },
            onClickClear =  remember { {
                showMoreAction.value = false
                showClearPrompt.value = true
            } }
        )
    }
    // Calendar Tag Sheet
    val showCalendarTagSheet = remember { mutableStateOf(false) }
    // The sheet marks uiState.currentCalendarMealPlanTag as selected; choosing an entry, including
    // the null "all" entry, closes the sheet and reports the tag.
    if (showCalendarTagSheet.value) {
        CalendarTagSheet(
            tag = uiState.currentCalendarMealPlanTag,
            onDismiss = remember { { showCalendarTagSheet.value = false} },
            onClick = remember(onSelectedCalendarTag) { {
                showCalendarTagSheet.value = false
                onSelectedCalendarTag(it)
            } }
        )
    }
    // Calendar Mode Sheet
    val showCalendarModeSheet = remember { mutableStateOf(false) }
    // Lists every calendar mode with the current one checked; a choice closes the sheet and
    // reports the mode, which in turn restarts the list-scroll effect above once
    // uiState.calendarMode changes.
    if (showCalendarModeSheet.value) {
        CalendarModeSheet(
            mode = uiState.calendarMode,
            onDismiss = remember { { showCalendarModeSheet.value = false}  },
            onClick = remember(onChangeCalendarMode) { {
                showCalendarModeSheet.value = false
                onChangeCalendarMode(it)
            } }
        )
    }
    // Dialogs owned by the state holder: which one shows, and for which item id, comes entirely
    // from uiState.dialog, and each stays up until that value changes. Confirming a delete only
    // reports the id; it does not call onDismissDialog itself. Any other dialog value shows
    // nothing here.
    when (val dialog=uiState.dialog) {
        is MealPlanScreenDialog.DeleteItemPrompt -> {
            ConfirmDialog(
                title = "删除",
                message = "确定要删除吗？",
                onDismiss = onDismissDialog,
                onConfirm = { onConfirmDeleteItem(dialog.id) }
            )
        }
        is MealPlanScreenDialog.ItemActions -> {
            // Each action forwards the id held by the dialog state, so the sheet acts on the item
            // whose action button opened it.
            ItemActionSheet(
                onDismiss = onDismissDialog,
                onClickShoppinglist = { onClickItemActionShoppinglist(dialog.id) },
                onClickEdit = { onClickItemActionEdit(dialog.id) },
                onClickDelete = { onClickItemActionDelete(dialog.id) }
            )
        }
        is MealPlanScreenDialog.ItemDetail -> {
            // Shows the full item detail; the navigation icon reports the item id and the store
            // row reports the storeId, two different ids taken from the same item.
            MealPlanItemDetailModal(
                cover = dialog.item.cover,
                title = dialog.item.title,
                storeName = dialog.item.storeName,
                rating = dialog.item.rating,
                amount = dialog.item.amount,
                showNavigationIcon = dialog.item.showNavigationIcon,
                remark = dialog.item.remark,
                onDismiss = onDismissDialog,
                onClickNavigationIcon = { onNavigateToDetail(dialog.item.id) },
                onClickStore = { onNavigateToStore(dialog.item.storeId) }
            )
        }
        else -> {}
    }
    // Composed before the scaffold, as a separate overlay, while an action is in progress.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.headTitle,
                navigationIcon = BbIcons.menu,
                onClickNavigation = onClickNavigation,
            ) {
                // Shows the current mode's title and opens the mode sheet rather than switching
                // mode directly.
                BbTextButton(
                    onClick = { showCalendarModeSheet.value = true },
                    text = uiState.calendarMode.getTitle(),
                )
                IconButton(onClick = { showCalendarDialog.value = true }) {
                    Icon(imageVector = Icons.Default.DateRange, contentDescription = "")
                }
                IconButton(onClick = { showMoreAction.value = true }) {
                    Icon(imageVector = Icons.Default.MoreVert, contentDescription = "")
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        floatingActionButton = {
            BbFloatingActionButton(
                onClick = onShowItemSelector,
                icon = BbIcons.add,
            )
        },
        contentWindowInsets = WindowInsets.statusBars
    ) { paddingValues ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            isRefreshing = uiState.isLoading,
            onRefresh = onRefresh,
        ) {
            // MealPlanScreenBoxContent is called with the screen's shared states and callbacks,
            // and the value it returns is invoked with the PullRefresh content receiver (this).
            MealPlanScreenBoxContent(
                uiState = uiState,
                weekCalendarState = weekCalendarState,
                onClickDate = onClickDate,
                maxSpan = maxSpan,
                listState = listState,
                monthCalendarState = monthCalendarState,
                monthCalendarHeadLabel = monthCalendarHeadLabel,
                showCalendarTagSheet = showCalendarTagSheet,
                onClickItem = onClickItem,
                onClickItemActionBtn = onClickItemActionBtn,
            )(this)
        }
    }
}

/**
 * Bottom sheet of screen-wide actions; it only renders entries and forwards clicks, leaving
 * dismissal to the lambdas built in MealPlanScreen.
 */
@Composable
private fun MoreActionMenu(
    onDismiss: () -> Unit,
    onClickShoppinglist: () -> Unit,
    onClickShare: () -> Unit,
    onClickClear: () -> Unit,
) {
    BbModalBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        ActionSheetMenuItem(
            text = stringResource(R.string.add_to_shoppinglist),
            icon = BbIcons.shoppinglistBorder,
            onClick = onClickShoppinglist
        )
        ActionSheetMenuItem(
            text = "分享",
            icon = BbIcons.share,
            onClick = onClickShare
        )
        ActionSheetMenuItem(
            text = "清空",
            icon = BbIcons.clearAllBorder,
            onClick = onClickClear
        )
    }
}

/**
 * Section heading spanning the full width with 16 dp side insets and bold titleMedium text; extra
 * modifiers are applied before the width and padding.
 */
@Composable
internal fun Head(
    modifier: Modifier = Modifier, text: String
) {
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
    )
}

/**
 * Grid cell for a planned item. The cover box keeps a 1.4 width-to-height ratio, so a 140 dp wide
 * cell has a 100 dp tall image. The round action button sits over the cover's bottom-end corner
 * and has its own onClick, separate from the tap on the whole card.
 */
@Composable
internal fun Cell(
    modifier: Modifier = Modifier,
    cover: String,
    title: String,
    subtitle: String,
    rating: String,
    onClick: () -> Unit,
    onClickAction: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ShapeDefaults.Medium,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.4f),
                contentAlignment = Alignment.TopStart
            ) {
                CoverImage(
                    modifier = Modifier.fillMaxSize(),
                    model = cover,
                )
                Surface(
                    onClick = onClickAction,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    shape = CircleShape,
                ) {
                    Icon(
                        modifier = Modifier.padding(4.dp),
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = "",
                    )
                }
            }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
            )
            // Rating is pinned to the start and the subtitle to the end by SpaceBetween; only the
            // subtitle is limited to one line with an ellipsis.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = rating,
                    color = LocalExtendedThemeColors.current.ratingStarActive,
                    style = MaterialTheme.typography.labelLarge)
                Text(
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Placeholder shown when there is nothing to list: a large dining icon above a one-line prompt
 * with an inline add icon between its two text parts. Size and position come entirely from the
 * caller's modifier.
 */
@Composable
internal fun EmptyCard(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Icon(
            modifier = Modifier.size(54.dp),
            imageVector = BbIcons.localDining,
            contentDescription = "",
            tint = MaterialTheme.colorScheme.primary
        )
        Row(
            modifier = Modifier
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                text = "点击",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
            )
            Icon(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(24.dp),
                imageVector = BbIcons.addCircle,
                contentDescription = "",
                tint = MaterialTheme.colorScheme.primary)
            Text(
                text = "添加饮食记录",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Three equal cards for daily, weekly and monthly totals. Only the monthly label is supplied by
 * the caller; the other two labels are fixed. Padding order matters: the 8 dp top padding sits
 * outside the 64 dp height, giving a 72 dp tall row, while the 16 dp side padding sits inside the
 * full width. On a 360 dp wide screen each card is (360 − 32 − 2 × 16) / 3 ≈ 98.7 dp wide.
 */
@Composable
internal fun AmountSection(
    daily: String,
    weekly: String,
    monthly: String,
    monthlyLabel: String,
) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        AmountCell(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            value = daily,
            label = "日消费"
        )
        AmountCell(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            value = weekly,
            label = "周消费"
        )
        AmountCell(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            value = monthly,
            label = monthlyLabel
        )
    }
}

/**
 * Card showing a value over its label, both centered; the value uses the primary color and the
 * larger 16 sp size.
 */
@Composable
private fun AmountCell(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    Card(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = value,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                color = MaterialTheme.colorScheme.primary
            )
            Text(
                text = label,
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * Per-item action sheet with shopping list separated by a divider from edit and delete. It only
 * forwards clicks; closing it depends on the caller changing the dialog state.
 */
@Composable
private fun ItemActionSheet(
    onDismiss: () -> Unit,
    onClickShoppinglist: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit,
) {
    BbModalBottomSheet(
        onDismissRequest = onDismiss,
        content = {
            ActionSheetMenuItem(
                text = stringResource(R.string.add_to_shoppinglist),
                icon = BbIcons.shoppinglistBorder,
                onClick = onClickShoppinglist
            )
            HorizontalDivider()
            ActionSheetMenuItem(
                text = stringResource(R.string.edit),
                icon = BbIcons.editBorder,
                onClick = onClickEdit
            )
            ActionSheetMenuItem(
                text = stringResource(R.string.delete),
                icon = BbIcons.deleteBorder,
                onClick = onClickDelete
            )
        })
}

/**
 * Tag filter sheet. The first entry stands for no filter and reports null; each MealPlanTag entry
 * follows. The check icon marks whichever entry equals the current tag, so exactly one entry is
 * checked. Click lambdas are remembered per tag so each row keeps a stable lambda across
 * recompositions.
 */
@Composable
private fun CalendarTagSheet(
    tag: MealPlanTag?,
    onDismiss: () -> Unit,
    onClick: (MealPlanTag?) -> Unit,
) {
    BbModalBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        ActionSheetMenuItem(
            text = "全部",
            icon = if (tag==null) BbIcons.checkBorder else null,
            onClick = remember(onClick) { { onClick(null) } },
        )
        for (it in MealPlanTag.entries) {
            ActionSheetMenuItem(
                text = it.displayName,
                icon = if (tag==it) BbIcons.checkBorder else null,
                onClick = remember(onClick, it) { { onClick(it) } },
            )
        }
    }
}

/**
 * One entry per MealPlanCalendarMode in declaration order, with a check on the entry equal to
 * mode; clicks report the chosen mode without closing the sheet themselves.
 */
@Composable
private fun CalendarModeSheet(
    mode: MealPlanCalendarMode,
    onDismiss: () -> Unit,
    onClick: (MealPlanCalendarMode) -> Unit,
) {
    BbModalBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        for (it in MealPlanCalendarMode.entries) {
            ActionSheetMenuItem(
                text = it.getTitle(),
                icon = if (mode==it) BbIcons.checkBorder else null,
                onClick = remember(onClick, it) { { onClick(it) } },
            )
        }
    }
}

/**
 * Month view card: a header row with the month text and a tag filter button, a weekday header,
 * then the month grid. The state defaults to a fresh remembered CalendarState when the caller
 * passes none.
 */
@Composable
internal fun MonthCalendarCard(
    modifier: Modifier = Modifier,
    state: CalendarState = rememberCalendarState(),
    headText: String,
    selectedDate: LocalDate,
    selectedTag: MealPlanTag?,
    items: List<CalendarDayItem>,
    onClickDate: (LocalDate) -> Unit,
    onClickTagFilter: () -> Unit,
) {
    // Monday-first, matching the firstDayOfWeek given to both calendar states in MealPlanScreen,
    // so header columns line up with the grid days.
    val daysOfWeek = remember { daysOfWeek(firstDayOfWeek = DayOfWeek.MONDAY) }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = headText,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // Shows the selected tag's name, or the "all" label when no tag is selected or its
            // name is empty; tapping opens the tag sheet through onClickTagFilter.
            BbTextButton(
                modifier = Modifier.padding(end = 6.dp),
                text = (selectedTag?.displayName ?: "").ifEmpty { "全部" },
                icon = BbIcons.filterAltBorder,
                onClick = onClickTagFilter,
            )
        }
        WeekHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            daysOfWeek = daysOfWeek
        )
        // The click lambda unwraps the CalendarDay to its LocalDate before reporting it, and is
        // remembered against onClickDate so it is rebuilt only when that callback changes.
        MealPlanMonthCalendar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp),
            state = state,
            selectedDate = selectedDate,
            selectedTag = selectedTag,
            items = items,
            onClick = remember(onClickDate) { { date:CalendarDay -> onClickDate(date.date) } },
        )
    }
}
