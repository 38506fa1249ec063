/*
 * Drives a calorie statistics screen that shows each day's actual energy and its gap to a target,
 * over a week or a month. The ViewModel fetches all daily records once on an IO dispatcher and
 * indexes them by date. After that, each navigation event only moves startDate and endDate and
 * re-runs filterData. filterData rebuilds the header label and the per-day chart lists from the
 * in-memory map. headState publishes the range header and loading or failure, and state publishes
 * the chart data; while a fetch runs, isLoading makes handleEvent drop every event.
 */
package com.tornevia.android.recipebox.mealplandata.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.DateType
import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.chart.UiChartDateItem
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.mealplandata.usecases.RequestDailyStatistic

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MealPlanDataViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestDailyStatistic: RequestDailyStatistic
) : ViewModel() {
    /**
     * Set for the length of a fetch and cleared on both success and failure; blocks events and
     * repeated loads.
     */
    private var isLoading: Boolean = false
    private val _state: MutableLiveData<MealPlanDataViewState> = MutableLiveData()
    val state: LiveData<MealPlanDataViewState>
        get() = _state

    private val _headState: MutableLiveData<MealPlanDataHeadState> = MutableLiveData()
    val headState: LiveData<MealPlanDataHeadState>
        get() = _headState

    /**
     * Captured once at construction and never refreshed, so the today range and button follow the
     * day the ViewModel was created.
     */
    private var today: LocalDate = LocalDate.now()
    private var currentDateType: DateType = DateType.WEEK

    private var dailyStatistic: List<DailyStatistic> = emptyList()
    /**
     * Date-keyed index of the fetched records; days absent from it count as zero in filterData.
     */
    private var dailyStatisticMap: MutableMap<LocalDate, DailyStatistic> = mutableMapOf()

    /**
     * Inclusive bounds: for WEEK a Monday and the following Sunday, for MONTH the first and last
     * day of one month.
     */
    var startDate: LocalDate = today.with(DayOfWeek.MONDAY)
    private var endDate: LocalDate = today.with(DayOfWeek.SUNDAY)

    /**
     * Both LiveData values must exist before loadData, which copies them with !!.
     */
    init {
        _state.value = MealPlanDataViewState()
        _headState.value = MealPlanDataHeadState()
        loadData()
    }
    fun handleEvent(event: MealPlanDataEvent) {
        // Every event, Retry included, is ignored while a fetch is in flight.
        if (isLoading) return
        when (event) {
            is MealPlanDataEvent.PrevDate -> {
                onPrevDate()
            }
            is MealPlanDataEvent.NextDate -> {
                onNextDate()
            }
            is MealPlanDataEvent.ShowToday -> {
                onToday()
            }
            is MealPlanDataEvent.Retry -> {
                onRetry()
            }
            is MealPlanDataEvent.SelectedDateType -> {
                onSelectedDateType(event.type)
            }
            is MealPlanDataEvent.SelectedDate -> {
                onSelectedDate(event.date)
            }
        }
    }

    private fun onRetry() {
        loadData()
    }

    private fun onSelectedDateType(type: DateType) {
        if (isLoading) return
        // Re-selecting the active type does nothing; a new type re-centres the range on today, not
        // on the range being viewed.
        if (currentDateType != type) {
            currentDateType = type
            changeDateRange(today)
            filterData()
        }
    }

    /**
     * Jumps to the week or month containing the chosen date and keeps the current type.
     */
    private fun onSelectedDate(date: LocalDate) {
        if (isLoading) return
        changeDateRange(date)
        filterData()
    }

    /**
     * Only WEEK and MONTH move the range; any other type leaves the range and the charts
     * unchanged.
     */
    private fun onPrevDate() {
        when (currentDateType) {
            DateType.WEEK -> prevWeek()
            DateType.MONTH -> prevMonth()
            else -> Unit
        }
    }

    private fun onNextDate() {
        when (currentDateType) {
            DateType.WEEK -> nextWeek()
            DateType.MONTH -> nextMonth()
            else -> Unit
        }
    }

    private fun onToday() {
        changeDateRange(today)
        filterData()
    }

    /**
     * java.time weeks run Monday to Sunday, so a Wednesday maps to the Monday before and the
     * Sunday after, and a Sunday maps back six days to its Monday. For MONTH, day 1 plus one month
     * minus one day gives the last day, such as 30 in a 30-day month.
     */
    private fun changeDateRange(baseDate: LocalDate) {
        when (currentDateType) {
            DateType.WEEK -> {
                startDate = baseDate.with(DayOfWeek.MONDAY)
                endDate = baseDate.with(DayOfWeek.SUNDAY)
            }
            DateType.MONTH -> {
                startDate = baseDate.withDayOfMonth(1)
                endDate = startDate.plusMonths(1).minusDays(1)
            }
            else -> {}
        }
    }
    private fun prevMonth() {
        // startDate is already day 1, so stepping a month keeps it there, and the end is
        // recomputed for the new month's length.
        startDate = startDate.minusMonths(1).withDayOfMonth(1)
        endDate = startDate.plusMonths(1).minusDays(1)
        filterData()
    }

    private fun nextMonth() {
        startDate = startDate.plusMonths(1).withDayOfMonth(1)
        endDate = startDate.plusMonths(1).minusDays(1)
        filterData()
    }

    private fun prevWeek() {
        // startDate is a Monday, so a one-week shift lands on a Monday again.
        startDate = startDate.minusWeeks(1).with(DayOfWeek.MONDAY)
        endDate = startDate.with(DayOfWeek.SUNDAY)
        filterData()
    }

    private fun nextWeek() {
        startDate = startDate.plusWeeks(1).with(DayOfWeek.MONDAY)
        endDate = startDate.with(DayOfWeek.SUNDAY)
        filterData()
    }

    private fun updateHeadState() {
        // The "today" button is shown only when today lies outside the current range
        val showTodayButton = today in startDate..endDate
        val date = when(currentDateType) {
            DateType.WEEK -> {
                // The week label joins the start and end as month and day; the month label shows
                // the year and month of startDate.
                val formatter = DateTimeFormatter.ofPattern("M月d日")
                "${startDate.format(formatter)} - ${endDate.format(formatter)}"
            }
            DateType.MONTH -> {
                val formatter = DateTimeFormatter.ofPattern("yyyy年M月")
                startDate.format(formatter)
            }
        }
        // The local flag holds whether today is in range; negating it here turns it into button
        // visibility.
        _headState.value = _headState.value!!.copy(
            showTodayButton = !showTodayButton,
            date = date
        )
    }

    /**
     * The header is refreshed first, then one item is built per day from startDate to endDate
     * inclusive: 7 for a week, 28 to 31 for a month.
     */
    private fun filterData() {
        updateHeadState()
        var currentDate = startDate
        val actualEnergyList = mutableListOf<UiChartDateItem>()
        val diffEnergyList = mutableListOf<UiChartDateItem>()
        while (currentDate <= endDate) {
            val actualEnergy = dailyStatisticMap[currentDate]?.actualEnergy ?: 0
            // A day missing from the map gives 0 actual and 0 target, so its difference is 0; 1800
            // actual against a 2000 target gives -200.
            val diffEnergy = actualEnergy - (dailyStatisticMap[currentDate]?.targetEnergy ?: 0)
            val actualEnergyMessage = "$actualEnergy"
            // Only positive differences get the surplus wording; zero and negative ones get the
            // shortfall wording with the absolute value, so -200 reads as 200.
            val diffEnergyMessage = "${if (diffEnergy > 0) "多吃了$diffEnergy" else "少吃了${abs(diffEnergy)}"}千卡"
            actualEnergyList += UiChartDateItem(actualEnergy, currentDate, actualEnergyMessage + "千卡")
            diffEnergyList += UiChartDateItem(diffEnergy, currentDate, diffEnergyMessage)
            currentDate = currentDate.plusDays(1)
        }
        // Averages round to the nearest integer; values 100, -50 and 0 sum to 50, and 50 / 3 ≈
        // 16.67 becomes 17.
        val avgActualEnergy = if (actualEnergyList.isNotEmpty()) {
            (actualEnergyList.sumOf { it.value }.toDouble() / actualEnergyList.size).roundToInt()
        } else {
            0
        }
        val avgDiffEnergy = if (diffEnergyList.isNotEmpty()) {
            (diffEnergyList.sumOf { it.value }.toDouble() / actualEnergyList.size).roundToInt()
        } else {
            0
        }
        _state.value = _state.value!!.copy(
            actualEnergy = actualEnergyList,
            actualEnergyAvg = avgActualEnergy,
            energyDifference = diffEnergyList,
            energyDifferenceAvg = avgDiffEnergy,
        )
    }

    private fun loadData() {
        if (isLoading) return
        isLoading = true
        _headState.value = _headState.value!!.copy(
            loading = true
        )
        // viewModelScope runs on the main thread, so the LiveData writes happen there; only the
        // request moves to the IO dispatcher.
        viewModelScope.launch {
            try {
                dailyStatistic = withContext(dispatchersProvider.io()) {
                    requestDailyStatistic()
                }
                // The map is rebuilt on each load; if two records share a dateAt, the later one in
                // the list wins.
                dailyStatisticMap.clear()
                dailyStatistic.forEach {
                    dailyStatisticMap[it.dateAt] = it
                }
                // isLoading must be cleared here or later events would be dropped; onToday then
                // resets the range to today and builds the charts.
                isLoading = false
                _headState.value = _headState.value!!.copy(
                    loading = false
                )
                onToday()
            } catch (e: Exception) {
                // On failure the previously loaded records are kept, and loading is switched off
                // so Retry can start a new fetch.
                isLoading = false
                _headState.value = _headState.value!!.copy(
                    loading = false,
                    failure = Event(e)
                )
            }
        }
    }
}
