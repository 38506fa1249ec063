/*
 * Drives the meal-plan screen by keeping one MutableStateFlow of screen state, which UI events
 * change through handleEvent and which a repository flow of stored items refreshes. Each item list
 * the flow emits is cached in allData, turned into per-day calendar markers, and rendered for
 * currentDate with daily, weekly and monthly price totals. Changing the date re-renders from the
 * cache and fetches again only when the year changes. Clear and delete share one actionLoading
 * flag, so only one of them runs at a time. The public uiState overlays the calendar mode from
 * user data on top of the local state.
 */
package com.tornevia.android.recipebox.mealplan

import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendar.core.yearMonth
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistData
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.SetMealPlanCalendarModeUseCase
import com.tornevia.android.recipebox.common.ui.model.UiMealPlanItemDetail
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiMealPlanItemMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.mealplan.usecases.ClearMealPlanUseCase
import com.tornevia.android.recipebox.mealplan.usecases.DeleteMealPlanItemsUseCase
import com.tornevia.android.recipebox.mealplan.usecases.GetMealPlanItemsUseCase
import com.tornevia.android.recipebox.mealplan.usecases.RequestMealPlanItemsUseCase
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorData
import com.tornevia.android.recipebox.mealplanposter.MealPlanPosterData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MealPlanViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    getUserDataUseCase: GetUserDataUseCase,
    private val getItemsUseCase: GetMealPlanItemsUseCase,
    internal val requestItemsUseCase: RequestMealPlanItemsUseCase,
    internal val clearMealPlanUseCase: ClearMealPlanUseCase,
    internal val deleteItemsUseCase: DeleteMealPlanItemsUseCase,
    private val setMealPlanCalendarModeUseCase: SetMealPlanCalendarModeUseCase,
    private val uiMealPlanItemMapper: UiMealPlanItemMapper
): BaseViewModel() {


    /**
     * These date fields must be declared before _uiState because its initializer reads them
     * through setHeadTitle and the calendar bounds; Kotlin runs property initializers in
     * declaration order.
     */
    private val today = LocalDate.now()
    /**
     * The date whose items are shown; the cart check and the shopping-list, selector and poster
     * data read it when they are accessed.
     */
    internal var currentDate = today
    private val minDate = LocalDate.of(2021,1, 1)
    /**
     * Upper bound for date selection, twelve months after today; onChangeCurrentDate rejects dates
     * outside minDate..maxDate, with both ends allowed.
     */
    private val maxDate = today.plusMonths(12)
    internal val _uiState = MutableStateFlow(
        MealPlanUiState(
            headTitle = setHeadTitle(currentDate),
            calendarStartDate = minDate,
            calendarEndDate = maxDate
        )
    )
    /**
     * calendarMode always comes from user data here, so any calendarMode written into _uiState is
     * overwritten; until user data emits, subscribers see the initial _uiState value, and upstream
     * collection stays alive for five seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<MealPlanUiState> = getUserDataUseCase().combine(_uiState) { userData, uiState ->
        uiState.copy(
            calendarMode = userData.mealPlanCalendarMode
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _uiState.value)

    /**
     * Holds every item from the latest emission, not just the current day's; item lookups by id
     * and the totals in onNewItems are computed from it.
     */
    internal var allData = emptyList<MealPlanItem>()
    // used for add to shopping list
    private var addToItemIds = emptyList<Long>()
    /**
     * Tag passed to the item selector; it keeps LUNCH until a SelectTag event changes it.
     */
    private var selectedTag: MealPlanTag = MealPlanTag.LUNCH
    /**
     * Stays 0 until an edit action is clicked; editTarget returns null when no cached item has
     * this id.
     */
    private var editTargetId: Long = 0L
    private var currentCalendarTag: MealPlanTag? = null

    internal var calendarItems = emptyList<CalendarDayItem>()

    val canShowCart: Boolean
        get() = allData.any { it.dateAt == currentDate }


    /**
     * Collection of stored items starts before the first request for the current year is made.
     */
    init {
        subscribeToItemsUpdate()
        onRequest(currentDate.yearMonth)
    }

    /**
     * Any branch that reads state returned by a getter sets that state before invoking
     * event.callback, so the navigation target sees the new ids or tag.
     */
    fun handleEvent(event: MealPlanEvent) {
        when (event) {
            is MealPlanEvent.Refresh -> onRefresh()
            is MealPlanEvent.DismissSnackbar -> {
                _uiState.update { it.copy(snackbarState = null) }
            }
            is MealPlanEvent.ShowSnackbar -> {
                _uiState.update { it.copy(snackbarState = event.state) }
            }
            is MealPlanEvent.SelectDate -> {
                onChangeCurrentDate(event.value)
            }
            is MealPlanEvent.SelectTag -> {
                selectedTag = event.value
                event.callback()
            }
            is MealPlanEvent.Clear -> {
                onClearMealPlan(currentDate)
            }
            is MealPlanEvent.DismissDialog -> {
                _uiState.update { it.copy(dialog = null) }
            }
            is MealPlanEvent.ShowItemAction -> {
                _uiState.update {
                    it.copy(
                        dialog = MealPlanScreenDialog.ItemActions(
                            event.id
                        )
                    )
                }
            }
            is MealPlanEvent.ShowDeletePrompt -> {
                _uiState.update { it.copy(dialog = MealPlanScreenDialog.DeleteItemPrompt(event.id)) }
            }
            is MealPlanEvent.DeleteItem -> {
                onDeleteItem(listOf(event.id))
            }
            is MealPlanEvent.ClickItemActionAddToShoppinglist -> {
                // Replaced, not appended: addToShoppinglistData sends just this one id until
                // ResetShoppinglistItemId empties it.
                addToItemIds = listOf(event.id)
                _uiState.update { it.copy(dialog = null) }
                event.callback()
            }
            is MealPlanEvent.ClickItemActionEdit -> {
                editTargetId = event.id
                _uiState.update { it.copy(dialog = null) }
                event.callback()
            }
            is MealPlanEvent.ResetShoppinglistItemId -> {
                addToItemIds = emptyList()
            }
            is MealPlanEvent.NavigateToDetail -> {
                _uiState.update { it.copy(dialog = null) }
                // The callback runs only if the id is still in allData; otherwise the dialog
                // simply closes.
                getItem(event.id)?.let {
                    event.callback(it)
                }
            }
            is MealPlanEvent.NavigateToStore -> {
                _uiState.update { it.copy(dialog = null) }
                // Ids of zero or below are treated as no store, and no navigation happens.
                if (event.id > 0)
                    event.callback(event.id)
            }
            is MealPlanEvent.ShowItemDetail -> {
                getItem(event.id)?.let { item ->
                    val df = DecimalFormat("#.#")
                    val quantity = if (item.quantity > 0) df.format(item.quantity) + item.unit else item.unit
                    val uiDetail = UiMealPlanItemDetail(
                        id = item.id, showNavigationIcon = item.itemType == MealPlanItemType.RECIPE || item.itemType == MealPlanItemType.CUSTOM_FOOD,
                        cover = item.itemCover, title = item.itemName, rating = item.rating,
                        amount = if (item.price > 0) "¥${df.format(item.price)}\u318d$quantity" else quantity,
                        storeId = item.store.id, storeName = item.store.name, remark = item.remark
                    )
                    _uiState.update {
                        it.copy(
                            dialog = MealPlanScreenDialog.ItemDetail(uiDetail)
                        )
                    }
                }
            }
            is MealPlanEvent.SelectedCalendarTag -> {
                // A return here leaves handleEvent, so reselecting the same tag does not emit a
                // new state.
                if (event.value == currentCalendarTag) return
                currentCalendarTag = event.value
                _uiState.update { it.copy(currentCalendarMealPlanTag = currentCalendarTag) }
            }
            is MealPlanEvent.ChangeCalendarMode -> {
                // The new mode is not written into _uiState; it is saved through the use case and
                // shows up through the user-data flow combined into uiState.
                if (event.value == uiState.value.calendarMode) return
                viewModelScope.launch {
                    setMealPlanCalendarModeUseCase(event.value)
                }
            }
        }
    }

    val editTarget: MealPlanItem?
        get() = allData.find { it.id == editTargetId }

    val addToShoppinglistData: AddToShoppinglistData
        get() = AddToShoppinglistData(mealPlanDate = currentDate, mealPlanItemIds = addToItemIds)

    val mealPlanItemSelectorData: MealPlanItemSelectorData
        get() = MealPlanItemSelectorData(date = currentDate, tag = selectedTag)

    val posterData: MealPlanPosterData
        get() = MealPlanPosterData(
            dateAt = currentDate, items = allData
        )

    private fun getItem(id: Long): MealPlanItem? {
        return allData.find { it.id == id }
    }

    private fun onRefresh() {
        onRequest(currentDate.yearMonth)
    }

    private fun onRequest(
        currentYearMonth: YearMonth
    ) {
        // A refresh that arrives while a request is running is dropped rather than queued.
        if (_uiState.value.isLoading) return
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestItemsUseCase(currentYearMonth.year, 0)
                }
                _uiState.update { it.copy(loadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                // A null exception message becomes an empty snackbar text.
                _uiState.update { it.copy(loadingState = LoadingState.fromError(e), snackbarState = UiSnackbarState(e.message?:"")) }
            }
        }
    }

    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            // After catch runs, the upstream flow has completed, so allData and calendarItems keep
            // their last values.
            getItemsUseCase().catch { throwable ->
                _uiState.update { it.copy(snackbarState = UiSnackbarState(throwable.message?:"")) }
            }.collect { items ->
                allData = items
                // Items are grouped by day, and each day becomes its distinct (tag, cover) pairs
                // sorted by tag order; two items with the same tag and cover yield one pair.
                calendarItems = items.groupBy { it.dateAt }.let {
                    it.mapValues { itemMap ->
                        itemMap.value.map {item ->
                            item.tag to item.itemCover
                        }.toSet().sortedBy { it.first }
                    }
                }
                .map {
                    // Pairs with a blank cover are dropped after de-duplication, so a day whose
                    // covers are all blank gets an empty content list.
                    CalendarDayItem(dateAt = it.key, content = it.value.filter { pair -> pair.second.isNotBlank() })
                }
                // The visible day is re-rendered against currentDate at the time of emission.
                onNewItems(items, currentDate)
            }
        }
    }

    /**
     * Renders the day given by targetDate, which can differ from currentDate; the item groups come
     * out in enum tag order through toSortedMap.
     */
    internal fun onNewItems(items: List<MealPlanItem>, targetDate: LocalDate) {
        val targetItems = items.filter { it.dateAt == targetDate }.groupBy { it.tag }
        .filter { it.value.isNotEmpty() }.toSortedMap()

        val df = DecimalFormat("#.#")
        val dayOfWeek = targetDate.dayOfWeek.value
        // For a Wednesday (value 3), weekBegin is three days earlier, the Sunday before, and
        // weekEnd is five days later, the next Monday; the strict isAfter/isBefore checks then
        // cover Monday through Sunday.
        val weekBegin = targetDate.minusDays((dayOfWeek - DayOfWeek.MONDAY.value).toLong()).minusDays(1)
        val weekEnd = targetDate.plusDays((DayOfWeek.SUNDAY.value - dayOfWeek + 1).toLong())
        var thisWeekCost: Double = 0.0
        var thisDayCost: Double = 0.0
        var thisMonthCost: Double = 0.0
        // One pass adds each item's price to every total whose range contains its date, so an item
        // can count toward the day, the week and the month at once.
        items.forEach {
            if (it.dateAt == targetDate) {
                thisDayCost += it.price
            }
            if (it.dateAt.yearMonth == targetDate.yearMonth) {
                thisMonthCost += it.price
            }
            if (it.dateAt.isAfter(weekBegin) && it.dateAt.isBefore(weekEnd)) {
                thisWeekCost += it.price
            }
        }
        _uiState.update { state ->
            state.copy(
                items = targetItems.mapValues {
                    it.value.map { item ->
                        uiMealPlanItemMapper.mapToView(item, showPrice = true)
                    }
                },
                headTitle = setHeadTitle(targetDate),
                dateAt = targetDate,
                dailyAmount = df.format(thisDayCost),
                weeklyAmount = df.format(thisWeekCost),
                monthlyAmount = df.format(thisMonthCost),
                calendarItems = calendarItems
            )
        }

    }

    private fun onChangeCurrentDate(date: LocalDate) {
        // The same date is ignored, and an out-of-range date only shows a snackbar while
        // currentDate stays unchanged.
        if (date == currentDate) return
        if (date.isAfter(maxDate) || date.isBefore(minDate)) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("当前日期的合理范围为$minDate - $maxDate")) }
            return
        }
        // Within the same year the cached allData is enough, so no network request is made.
        if (date.yearMonth.year == currentDate.yearMonth.year) {
            currentDate = date
            onNewItems(allData, date)
        } else {
            // Reaching this branch means the year changed: the view is re-rendered from the cache
            // at once, and then a request for the new year starts, subject to the isLoading guard
            // in onRequest.
            val previousYear = currentDate.yearMonth.year
            currentDate = date
            onNewItems(allData, date)
            if (date.yearMonth.year != previousYear ||
                _uiState.value.loadingState is LoadingState.Error) {
                onRequest(currentDate.yearMonth)
            }
        }
    }

    private fun onClearMealPlan(date: LocalDate) {
        // actionLoading is shared with onDeleteItem, so a clear or delete that starts while either
        // is running is ignored.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    clearMealPlanUseCase(date)
                }
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState("操作成功")) }
            } catch (e: Exception) {
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message?:"")) }
            }
        }
    }

    /**
     * Today gets a fixed title, dates in another year include the year in the pattern, and other
     * dates show only month and day.
     */
    private fun setHeadTitle(date: LocalDate): String {
        return when {
            date == today -> "今日饮食"
            date.year != today.year -> DateTimeFormatter.ofPattern("yyyy年M月d日饮食").format(date)
            else -> DateTimeFormatter.ofPattern("M月d日饮食").format(date)
        }
    }

    private fun onDeleteItem(ids: List<Long>) {
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteItemsUseCase(ids)
                }
                // Only the dialog and the loading flag change on success; the list itself changes
                // only when the items flow emits again.
                _uiState.update { it.copy(dialog = null, actionLoading = false) }
            } catch (e: Exception) {
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message?:"")) }
            }
        }
    }

}
