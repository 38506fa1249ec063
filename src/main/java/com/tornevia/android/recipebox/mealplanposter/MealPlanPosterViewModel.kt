/*
 * Turns one batch of meal-plan items into daily, weekly and monthly poster content. Initial runs
 * the grouping once per instance, while the other events only set the snackbar or poster type in
 * the private state. uiState combines that state with user data and re-emits when either changes.
 * It stops sharing two seconds after its last collector leaves.
 */
package com.tornevia.android.recipebox.mealplanposter

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.ui.model.mapper.UiMealPlanItemMapper
import com.tornevia.android.recipebox.mealplan.CalendarDayItem
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MealPlanPosterViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase,
    private val uiMealPlanItemMapper: UiMealPlanItemMapper
) : BaseViewModel() {
    /**
     * Set after the first Initial pass, so later Initial events are ignored.
     */
    private var isInitial = false
    private var _uiState = MutableStateFlow(MealPlanPosterUiState())
    /**
     * Emits only the default state until user data produces a value. An empty name becomes a fixed
     * prefix plus the user id.
     */
    val uiState: StateFlow<MealPlanPosterUiState> = getUserDataUseCase()
        .combine(_uiState) { userData, state ->
            state.copy(
                userAvatar = userData.avatar,
                username = userData.name.ifEmpty { "用户${userData.id}" }
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(2000),
            MealPlanPosterUiState()
        )

    /**
     * Captured once, and the title methods compare years against it.
     */
    private val today = LocalDate.now()

    fun handleEvent(event: MealPlanPosterEvent) {
        when (event) {
            is MealPlanPosterEvent.Initial -> {
                onInitial(event.data)
            }

            is MealPlanPosterEvent.ShowSnackbar -> _uiState.update {
                it.copy(snackbarState = event.state)
            }

            is MealPlanPosterEvent.ChangePosterType -> _uiState.update {
                it.copy(posterType = event.value)
            }
        }
    }

    private fun onInitial(data: MealPlanPosterData) {
        if (isInitial) return
        val firstDayOfWeek = data.dateAt.dayOfWeek.value
        val lastDayOfWeek = DayOfWeek.SUNDAY.value
        // Exclusive bounds: the day before this week's Monday and the day after its Sunday
        val start = data.dateAt.minusDays((firstDayOfWeek - DayOfWeek.MONDAY.value).toLong()).minusDays(1)
        // Example: a Wednesday (value 3) gives start = date minus 2 minus 1, the previous Sunday,
        // and end = date plus 5, the next Monday. The strictly-between filter therefore keeps
        // Monday to Sunday.
        val end = data.dateAt.plusDays((lastDayOfWeek - firstDayOfWeek + 1).toLong())
        // Keeps only items dated exactly dateAt, grouped by tag in natural order, mapped for
        // display and split into rows of two.
        val dailyItems = data.items.filter { it.dateAt == data.dateAt }.groupBy { it.tag }
            .toSortedMap().mapValues { m -> m.value.map { uiMealPlanItemMapper.mapToView(it) }.chunked(2) }
        // Grouped by weekday, Monday first; each entry is a tag label and cover, in rows of two.
        val weeklyItems = data.items.filter {
            it.dateAt.isBefore(end)
                    && it.dateAt.isAfter(start)
        }.groupBy { it.dateAt.dayOfWeek }
            .toSortedMap()
            .mapValues { m -> m.value.map { Pair(it.tag.displayName, it.itemCover) }.chunked(2) }
        // Spans all items. Duplicate tag-cover pairs on a date merge, blank covers are dropped,
        // and a date left empty still yields an item.
        val calendarDays = data.items.groupBy { it.dateAt }
            .mapValues { it.value.map { item -> Pair(item.tag, item.itemCover) }.toSet().sortedBy { it.first } }
            .map { CalendarDayItem(dateAt = it.key, content = it.value.filter { v -> v.second.isNotBlank() }) }
        isInitial = true
        _uiState.update {
            it.copy(
                dailyTitle = setDailyHeadTitle(data.dateAt),
                monthlyTitle = setMonthlyHeadTitle(data.dateAt),
                dailyItems = dailyItems,
                weekItems = weeklyItems,
                monthItems = calendarDays
            )
        }
    }

    /**
     * Adds the year only when dateAt's year differs from today's.
     */
    private fun setDailyHeadTitle(dateAt: LocalDate): String {
        return if (dateAt.year != today.year) {
            DateTimeFormatter.ofPattern("yyyy年M月d日饮食").format(dateAt)
        } else {
            DateTimeFormatter.ofPattern("M月d日饮食").format(dateAt)
        }
    }

    private fun setMonthlyHeadTitle(dateAt: LocalDate): String {
        return if (dateAt.year != today.year) {
            DateTimeFormatter.ofPattern("yyyy年M月饮食").format(dateAt)
        } else {
            DateTimeFormatter.ofPattern("M月饮食").format(dateAt)
        }
    }
}
