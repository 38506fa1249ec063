/*
 * Drives the meal plan screen for one selected date. UI events enter through handleEvent: most
 * only emit a dialog, success or failure event on actionState, while date events change
 * currentDate. A date change rewrites the header, restarts the subscriptions to the stored items
 * and statistic for that date, and calls the request use cases only if that date has not already
 * returned items. The subscriptions are what fill listState with items and statistic; the request
 * only toggles loading and footer state or reports failure, and the shared isLoading flag blocks
 * overlapping date changes, refreshes and clears.
 */
package com.tornevia.android.recipebox.mealplan.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiDailyStatistic
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiDailyStatisticMapper
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiMealPlanMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.logger.Logger
import com.tornevia.android.recipebox.mealplan.usecases.ClearMealPlan
import com.tornevia.android.recipebox.mealplan.usecases.GetMealPlanItems
import com.tornevia.android.recipebox.mealplan.usecases.GetStatistic
import com.tornevia.android.recipebox.mealplan.usecases.RequestMealPlanItems
import com.tornevia.android.recipebox.mealplan.usecases.RequestStatistic
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MealPlanViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val uiMealPlanMapper: UiMealPlanMapper,
    internal val getMealPlanItems: GetMealPlanItems,
    internal val requestMealPlanItems: RequestMealPlanItems,
    internal val getStatistic: GetStatistic,
    internal val requestStatistic: RequestStatistic,
    private val uiDailyStatisticMapper: UiDailyStatisticMapper,
    internal val clearMealPlan: ClearMealPlan,
) : ViewModel() {

    /**
     * Three channels: headState holds the date label and today-button flag, listState holds items,
     * statistic and loading, and actionState carries dialogs, success and failures wrapped in
     * Event.
     */
    private val _headState = MutableLiveData<MealPlanHeadState>()
    val headState: LiveData<MealPlanHeadState> = _headState
    private val _listState = MutableLiveData<MealPlanListState>()
    val listState: LiveData<MealPlanListState> = _listState
    private val _actionState = MutableLiveData<MealPlanActionState>()
    val actionState: LiveData<MealPlanActionState> = _actionState

    /**
     * Set by onRequest and onClearPlan and cleared when they finish or fail; while true, date
     * changes, refresh, clear, the date picker and both editors are ignored.
     */
    private var isLoading = false
    /**
     * Captured once when the ViewModel is created, so the header labels and ShowToday compare
     * against that day.
     */
    private val today = LocalDate.now()
    private val yesterday by lazy { today.minusDays(1) }
    private val tomorrow by lazy { today.plusDays(1) }
    @VisibleForTesting var currentDate: LocalDate = LocalDate.now()
    /**
     * A date is added only when its request returned a non-empty item list, so empty dates are
     * requested again on every visit.
     */
    private val cachedDate = mutableSetOf<LocalDate>() // dates already loaded -> no new request
    /**
     * Parent of both collectors, so cancelling it stops the item and statistic flows of the
     * previous date together.
     */
    private var cachedJob: Job? = null // subscribeItemUpdates() cancels the previous subscribers
    /**
     * Kept so a new onRequest can cancel the older one, leaving only the latest request to clear
     * the loading state.
     */
    private var requestJob: Job? = null

    /**
     * Raw items from the latest subscription emission, kept for filtering by tag in the section
     * dialog.
     */
    private var mealPlanItems = listOf<MealPlanItem>()
    private var dailyStatistic: DailyStatistic? = null

    var currentTag:MealPlanTag? = null
    var targetMealPlanItem: MealPlanItem? = null
    var targetSectionItems: List<MealPlanItem> = emptyList()
    /**
     * Throws NullPointerException while dailyStatistic is null, for example before the first
     * statistic emission for the current date.
     */
    val mealPlanStatistic: DailyStatistic
        get() = dailyStatistic!!

    /**
     * The states must exist before subscribing and requesting, because every later update copies
     * the current value through !!.
     */
    init {
        _headState.value = MealPlanHeadState()
        _listState.value = MealPlanListState()
        _actionState.value = MealPlanActionState()
        subscribeItemUpdates()
        onRequest()
    }

    /**
     * Dialog events only set actionState, while ShowToday, PrevDate, NextDate and PickDate all go
     * through onCurrentDateChange.
     */
    fun handleEvent(event: MealPlanEvent) {
        when (event) {
            is MealPlanEvent.ShowToday -> { onToday() }
            is MealPlanEvent.PrevDate -> { onPrevDate() }
            is MealPlanEvent.NextDate -> { onNextDate() }
            is MealPlanEvent.Refresh -> { onRefresh() }
            is MealPlanEvent.RefreshStatistic -> { onRefreshStatistic() }
            is MealPlanEvent.ShowAddToListDialog -> { onShowAddToListDialog() }
            is MealPlanEvent.ShowHelperDialog -> { onShowHelperDialog() }
            is MealPlanEvent.ShowClearConfirmDialog -> { onShowClearConfirmDialog() }
            is MealPlanEvent.Clear -> { onClearPlan() }
            is MealPlanEvent.PickDate -> { onPickDate(event.date)}
            is MealPlanEvent.SelectedTag -> { onSelectedTag(event.tag) }
            is MealPlanEvent.ShowTagsDialog -> { onShowTagItemsDialog() }
            is MealPlanEvent.ShowMealPlanSectionDialog -> { onShowMealPlanSectionDialog(event.tag) }
            is MealPlanEvent.ShowDatePickerDialog -> { onShowDatePicker() }
            is MealPlanEvent.ShowEnergyEditor -> { onShowEnergyEditor() }
            is MealPlanEvent.ShowNutrientEditor -> { onShowNutrientEditor() }
        }
    }

    /**
     * 显示膳食板块记录的编辑窗口
     */
    private fun onShowMealPlanSectionDialog(tag: MealPlanTag) {
        // A snapshot taken before the dialog event, so later subscription emissions do not change
        // the items the dialog shows.
        targetSectionItems = mealPlanItems.filter { it.tag == tag }
        _actionState.value = _actionState.value!!.copy(dialog = Event(MealPlanActionState.ActionDialog.MEAL_PLAN_SECTION))
    }

    private fun onSelectedTag(tag: MealPlanTag) {
        // Stored before the INSERT_ITEMS dialog is emitted so the dialog can read which tag to
        // insert into.
        currentTag = tag
        _actionState.value = _actionState.value!!.copy(dialog = Event(MealPlanActionState.ActionDialog.INSERT_ITEMS))
    }

    private fun onShowTagItemsDialog() {
        _actionState.value = _actionState.value!!.copy(dialog = Event(MealPlanActionState.ActionDialog.TAG_ITEMS))
    }

    private fun onShowEnergyEditor() {
        // 如果数据不存在是不能填充编辑窗口的
        if (isLoading) return
        // mealPlanStatistic would throw while the current date has no statistic, so the editor is
        // not opened then.
        if (dailyStatistic == null) return
        _actionState.value = _actionState.value!!.copy(dialog = Event(MealPlanActionState.ActionDialog.ENERGY_EDITOR))
    }

    private fun onShowNutrientEditor() {
        if (isLoading) return
        if (dailyStatistic == null) return
        _actionState.value = _actionState.value!!.copy(dialog = Event(MealPlanActionState.ActionDialog.NUTRIENT_EDITOR))
    }

    private fun onShowClearConfirmDialog() {
        // Checks the displayed list; onNewItems sets it together with mealPlanItems, so both
        // agree.
        if (_listState.value!!.items.isEmpty()) return
        _actionState.value = _actionState.value!!.copy(dialog = Event(MealPlanActionState.ActionDialog.CLEAR_CONFIRM))
    }

    private fun onShowDatePicker() {
        // 如果数据加载中，则不弹出选择列表
        if (isLoading) return
        _actionState.value = _actionState.value!!.copy(dialog = Event(MealPlanActionState.ActionDialog.DATE_PICKER))
    }

    private fun onShowAddToListDialog() {
        if (_listState.value!!.items.isEmpty()) return
        _actionState.value = _actionState.value!!.copy(dialog = Event(MealPlanActionState.ActionDialog.ADD_TO_LIST))
    }

    private fun onShowHelperDialog() {
        _actionState.value = _actionState.value!!.copy(dialog = Event(MealPlanActionState.ActionDialog.HELPER))
    }

    private fun onRefresh() {
        // Unlike a date change, refresh requests the current date even when it is in cachedDate.
        if (isLoading) return
        onRequest()
    }

    private fun onPickDate(newDate: LocalDate) = onCurrentDateChange(newDate)

    /**
     * Uses the loading flag of actionState rather than listState; the list itself is not emptied
     * here and changes only when the item subscription emits.
     */
    private fun onClearPlan() {
        if (isLoading) return
        isLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try{
                withContext(dispatchersProvider.io()) {
                    clearMealPlan(currentDate)
                }
                // isLoading is reset in both branches so a failed clear does not leave the screen
                // locked.
                isLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false, success = Event(MealPlanActionState.Success.CLEAR))
            }catch (e: Exception){
                isLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false,  failure = Event(e))
            }
        }
    }

    private fun onRefreshStatistic() {
        // Runs only when the statistic is in auto mode and does not touch isLoading; the new
        // figures reach the screen through the getStatistic subscription, and a failure goes to
        // actionState rather than to the list.
        if (!_listState.value!!.statistic.auto) return
        viewModelScope.launch {
            try{
                withContext(dispatchersProvider.io()) {
                    requestStatistic(currentDate)
                }
            }catch (e: Exception){
                onRefreshStatisticFailure(e)
            }
        }
    }


    private fun onToday() = onCurrentDateChange(today)

    private fun onPrevDate() = onCurrentDateChange(currentDate.minusDays(1))

    private fun onNextDate() = onCurrentDateChange(currentDate.plusDays(1))

    /**
     * Example: with currentDate today, PrevDate sets yesterday, the header shows the yesterday
     * label, both flows are resubscribed for yesterday, and a request runs only if yesterday is
     * not in cachedDate. currentDate must change first because updateHeadState and
     * subscribeItemUpdates both read it.
     */
    private fun onCurrentDateChange(newDate: LocalDate) {
        // 如果点击的日期相同或数据加载中，不执行操作
        if((currentDate == newDate) || isLoading) return
        //为控制日期变更后再刷新数据
        currentDate = newDate
        //每次执行刷新时首先刷新日期的状态，已防和数据加载脱钩
        updateHeadState()
        //注册新的viewModel subscribe
        subscribeItemUpdates()
        //加载数据
        if (!cachedDate.contains(currentDate)) {
            onRequest()
        }
    }

    private fun onRequest() {
        requestJob?.cancel()
        isLoading = true
        _listState.value = _listState.value!!.copy(headLoading = true)
        // A failure in either async fails the launched job and reaches this handler, while
        // cancellation by a newer onRequest does not; onFailure is relaunched in viewModelScope so
        // the LiveData writes run on its main dispatcher.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Logger.e(throwable, "onRequest failure")
            throwable.printStackTrace()
            viewModelScope.launch {  onFailure(throwable) }
        }
        requestJob = viewModelScope.launch(handler) {
            // Both requests run concurrently on the IO dispatcher; if one throws, the parent job
            // fails and the other is cancelled.
            val items = async(dispatchersProvider.io()) { requestMealPlanItems(currentDate) }
            val statistic = async(dispatchersProvider.io()) { requestStatistic(currentDate) }
            items.await()
            statistic.await()
            if (items.await().isNotEmpty()) {
                cachedDate.add(currentDate)
            }
            // Success only ends the loading state; the items and statistic themselves arrive
            // through the subscriptions.
            isLoading = false
            _listState.value = _listState.value!!.copy(
                headLoading = false,
                footLoading = UiFootLoading()
            )
        }
    }

    /** ------------------------------------------
     * 1. 初始化加载订阅新数据更新数据
     * 2. 日期变更时加载订阅新数据更新数据
     * ------------------------------------------*/
    private fun subscribeItemUpdates() {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // Separate child coroutines let items and statistic be collected independently; each
            // catch reports to actionState and ends only its own flow.
            launch {
                getMealPlanItems(currentDate)
                    .catch { thr -> onCachedFailure(thr) }
                    .collect { items -> onNewItems(items) }
            }
            launch {
                getStatistic(currentDate)
                    .catch { thr -> onCachedFailure(thr) }
                    .collect { statistic -> onNewStatistic(statistic) }
            }
        }
    }

    /** ------------------------------------------
     * 从本地存储更新新的item记录
     * ------------------------------------------*/
    @VisibleForTesting internal fun onNewItems(items: List<MealPlanItem>){
        // Stored before mapping so the section dialog can filter the domain items rather than the
        // UI models.
        mealPlanItems = items
        val uiModels = uiMealPlanMapper.mapToView(items)
        _listState.value = _listState.value!!.copy(items = uiModels)
    }

    /** ------------------------------------------
     * 从本地存储更新新的每日统计数据
     * ------------------------------------------*/
    @VisibleForTesting internal fun onNewStatistic(data: DailyStatistic?){
        dailyStatistic = data
        // A date with no statistic shows the empty one, not the previous date's figures.
        val statistic = data?.let { uiDailyStatisticMapper.mapToView(it) } ?: UiDailyStatistic()
        _listState.value = _listState.value!!.copy(statistic = statistic)
    }

    /**-------------------------------------------
     * 每次日期变更时更新菜单表的日期头部信息
     *------------------------------------------*/
    private fun updateHeadState()  {
        // 处理并更新操作菜单的日期 head
        val headText = currentDate.let {
            // LocalDate equality picks the label for today, yesterday and tomorrow; any other date
            // is formatted as month and day, with the year added only when it differs from the
            // year of today.
            when (it) {
                today -> "今天"
                yesterday -> "昨天"
                tomorrow -> "明天"
                else -> {
                    it.format(
                        DateTimeFormatter.ofPattern(
                            if(today.year == it.year){
                                "M月d日"
                            }else{
                                "yyyy年M月d日"
                            }
                        )
                    )
                }
            }
        }
        // The today button is shown whenever the selected date is not today.
        _headState.value = _headState.value!!.copy(
            showTodayButton = (currentDate != today),
            date = headText
        )
    }

    /** ------------------------------------------
     * 加载菜单表数据失败时进行UI状态处理，这里有别于数据订阅失败
     * ------------------------------------------*/
    @VisibleForTesting internal fun onFailure(failure: Throwable) {
        // Both branches empty the list and stop the head loading; NoDataException only shows the
        // empty footer, while any other error also emits a failure event and shows the failure
        // footer.
        isLoading = false
        if (failure is NoDataException) {
            _listState.value = _listState.value!!.copy(
                items = emptyList(),
                headLoading = false,
                footLoading = UiFootLoading(empty = true)
            )
        } else {
            _listState.value = _listState.value!!.copy(
                items = emptyList(),
                headLoading = false,
                failure = Event(failure),
                footLoading = UiFootLoading(failure = true)
            )
        }
    }

    /** ------------------------------------------
     * 数据订阅失败时的处理，交由上级进行UI状态处理
     * ------------------------------------------*/
    @VisibleForTesting internal fun onCachedFailure(failure: Throwable) {
        // Subscription errors only raise a failure event and do not change loading or list state.
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }

    /**
     * Shares the actionState failure channel with subscription errors, so the screen reports both
     * in the same way.
     */
    private fun onRefreshStatisticFailure(failure: Throwable) {
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }
}
