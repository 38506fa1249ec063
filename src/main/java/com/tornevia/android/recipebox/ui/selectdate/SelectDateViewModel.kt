/*
 * Drives a week-at-a-time date picker: initStartDay checks one start date and sets the seven-day
 * window, initItems rebuilds that window's rows and range text, and the next and previous calls
 * shift the window by seven days and rebuild it. Checked dates persist in checkedItems across
 * weeks, keyed by yyyy-MM-dd strings. initStartDay must run first, since it sets the lateinit week
 * bounds.
 */
package com.tornevia.android.recipebox.ui.selectdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.ui.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SelectDateViewModel : BaseViewModel() {
    private val _dateRangeText = MutableLiveData<Pair<String, String>>()
    private val _items = MutableLiveData<List<UIDateItem>>()
    val checkedItems = MutableLiveData<List<UIDateItem>>()
    fun getDateRangeText(): LiveData<Pair<String, String>> = _dateRangeText
    fun getItems(): LiveData<List<UIDateItem>> = _items

    private lateinit var weekStartDate: Calendar
    private lateinit var weekEndDate: Calendar

    /**
     * A blank dateAt keeps the current date; otherwise the parsed yyyy-MM-dd day becomes the start
     * date.
     */
    fun initStartDay(dateAt: String) {
        val startDate = Calendar.getInstance()
        if (dateAt.isNotBlank()) {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateAt)?.let { startDate.time = it }
        }
        val startDateAt = formatDateAt(startDate)
        val today = Calendar.getInstance()
        val todayDateAt = formatDateAt(today)

        val checkedItem = UIDateItem(
            title = formatDateTitle(startDate),
            dateAt = startDateAt,
            isToday = (startDateAt == todayDateAt),
            isChecked = true
        )

        // Checked before initItems so the start day's row in the built week already shows as
        // checked.
        checkItem(checkedItem)

        val (startDay, endDay) = Utils.getStartEndDayOfWeek(startDate)
        weekStartDate = startDay
        weekEndDate = endDay
        initItems()
    }

    private fun initItems() {
        // Cloned so stepping through the days never moves the stored week start.
        var calendar = weekStartDate.clone() as Calendar
        val items = mutableListOf<UIDateItem>()
        var dateAt: String
        val today = Calendar.getInstance()
        val todayDateAt = formatDateAt(today)
        repeat(7) {
            dateAt = formatDateAt(calendar)
            val existing = checkedItems.value ?: listOf()
            // Matching on the dateAt string lets a date checked in another week show as checked
            // again when navigation returns to it.
            val isChecked = existing.firstOrNull { uiDateItem -> uiDateItem.dateAt == dateAt } != null
            val item = UIDateItem(
                title = formatDateTitle(calendar),
                dateAt = dateAt,
                isToday = todayDateAt == dateAt,
                isChecked = isChecked
            )
            items.add(item)
            calendar = calendar.clone() as Calendar
            calendar.add(Calendar.DATE, 1)
        }
        _items.value = items
        formatRangeDate()
    }

    private fun formatDateAt(date: Calendar): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).run {
            format(date.time)
        }
    }

    private fun formatDateTitle(date: Calendar): String {
        return SimpleDateFormat("EEEE (MM/dd)", Locale.getDefault()).run {
            format(date.time)
        }
    }

    private fun formatRangeDate() {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val start = sdf.format(weekStartDate.time)
        val end = sdf.format(weekEndDate.time)
        _dateRangeText.value = Pair(start, end)
    }

    fun goToNextWeek() {
        // Both bounds move in place before initItems, which reads weekStartDate for the rows and
        // both bounds for the range text.
        weekEndDate.add(Calendar.DATE, 7)
        weekStartDate.add(Calendar.DATE, 7)
        initItems()
    }

    fun goToPrevWeek() {
        weekEndDate.add(Calendar.DATE, -7)
        weekStartDate.add(Calendar.DATE, -7)
        initItems()
    }

    fun checkItem(item: UIDateItem) {
        // The stored list is updated in place
        val list = (checkedItems.value ?: mutableListOf()) as MutableList<UIDateItem>
        // Removing by dateAt first keeps at most one entry per date; a checked item is then
        // appended, so re-checking a date moves it to the end.
        list.removeIf { it.dateAt == item.dateAt }
        if (item.isChecked) {
            list.add(item)
        }
        checkedItems.value = list
    }

    /**
     * Dates come back in the order they were checked, not in calendar order.
     */
    fun getCheckedDate(): List<String> {
        val dates = checkedItems.value ?: listOf()
        return dates.map { it.dateAt }
    }
}
