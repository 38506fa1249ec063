/*
 * Keeps a seven-day meal-plan window for the screen. init and the next/prev methods rebuild one
 * empty UIWeekDay per day, starting at weekStartDate. requestItems fetches every day of the window
 * in one comma-joined request and puts each returned item into the day whose dateAt matches;
 * requestItemsByDate refreshes a single day. Delete, change-date and change-tag calls report
 * through the base class's loading, success and failure results, keyed by the TAG constants.
 * removeWeekPlanItem and changeDay act on currentWeekPlanItem and do nothing while it is null.
 */
package com.tornevia.android.recipebox.ui.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import com.tornevia.android.recipebox.ui.addto.AddToOrigin
import com.tornevia.android.recipebox.ui.dayplan.UIWeekDay
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WeekViewModel(
    private val repository: WeekPlanRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
) : BaseViewModel() {

    /**
     * The tags tell observers which operation a result belongs to. TAG_GET_ITEMS is shared by both
     * fetch methods, and TAG_DEL_WEEK_PLANS is shared by both plan-delete methods.
     */
    companion object {
        const val TAG_DEL_WEEK_PLANS = "delWeekPlans"
        const val TAG_CHANGE_DATE = "itemChangeDate"
        const val TAG_CHANGE_TAG = "itemChangeTag"
        const val TAG_DEL_ITEM = "deleteItem"
        const val TAG_GET_ITEMS = "getItems"
    }

    /**
     * first is the week start and second is the week end, both formatted yyyy-MM-dd with the
     * default locale.
     */
    private val _dateRangeText = MutableLiveData<Pair<String, String>>()
    val dateRangeText: LiveData<Pair<String, String>> get() = _dateRangeText

    /**
     * Holds seven days. Fetches mutate each day's inner items list in place and then post the same
     * outer list again.
     */
    private val _items = MutableLiveData<List<UIWeekDay>>()
    val items: LiveData<List<UIWeekDay>> get() = _items

    // 用来做标识
    var currentDateAt: String = ""
    /**
     * Set by the caller before removeWeekPlanItem or changeDay. removeWeekPlanItem clears it when
     * it finishes; changeDay leaves it set.
     */
    var currentWeekPlanItem: UIRecipe? = null

    /**
     * goToNextWeek and goToPrevWeek shift both calendars in place. initItems works on a clone so
     * these never drift while days are generated.
     */
    private var weekStartDate: Calendar
    private var weekEndDate: Calendar
    /**
     * Only requestItems uses this job. It cancels the previous fetch before starting a new one, so
     * an older request that is still suspended cannot post over a newer one.
     */
    private var job: Job? = null

    /**
     * setupAddToOrigin leaves this unassigned when both of its arguments are null. Reading it
     * before any assignment throws.
     */
    lateinit var addToOrigin: AddToOrigin

    init {
        // Both calendars must be assigned before initItems runs, because initItems reads them.
        val (start, end) = Utils.getStartEndDayOfWeek()
        weekStartDate = start
        weekEndDate = end
        initItems()
    }

    /**
     * When the user is not logged in, this only records LoginAction NOT_LOGIN and never calls the
     * callback. Otherwise the callback runs inside the coroutine.
     */
    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch {
            if (!appPreferencesRepository.isLogin()) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            } else {
                callback()
            }
        }
    }

    private fun initItems() {
        // The clone keeps weekStartDate unchanged while the loop steps forward one day at a time.
        var startDate = weekStartDate.clone() as Calendar
        val items = mutableListOf<UIWeekDay>()
        // Today is matched by its formatted date string, so the time of day plays no part in
        // isToday.
        val today = formatDateAt(Calendar.getInstance())
        // The loop runs seven times and produces the start day, start+1, and so on up to start+6.
        IntRange(1, 7).forEach {
            val dateAt = formatDateAt(startDate)
            items.add(
                UIWeekDay(
                    title = formatDateTitle(startDate),
                    dateAt = dateAt,
                    isToday = dateAt == today,
                    items = mutableListOf()
                )
            )
            // Each step clones the previous calendar before adding a day, so every iteration holds
            // its own Calendar object.
            startDate = (startDate.clone() as Calendar).also { date -> date.add(Calendar.DATE, 1) }
        }
        // setValue replaces all loaded items with empty day slots. Nothing shows again until
        // requestItems runs for the new week.
        _items.value = items
        formatRangeDate()
    }

    private fun formatRangeDate() {
        // This uses the default locale for display text. formatDateAt uses Locale.US so that the
        // dateAt keys stay comparable with the repository's strings.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        _dateRangeText.value = Pair(format.format(weekStartDate.time), format.format(weekEndDate.time))
    }

    fun goToNextWeek() {
        weekEndDate.add(Calendar.DATE, 7)
        weekStartDate.add(Calendar.DATE, 7)
        initItems()
    }

    fun goToPrevWeek() {
        weekEndDate.add(Calendar.DATE, -7)
        weekStartDate.add(Calendar.DATE, -7)
        initItems()
    }

    fun requestItems() {
        job?.cancel()
        job = viewModelScope.launch {
            val itemsList = _items.value ?: emptyList()
            sendLoadingResult(TAG_GET_ITEMS)
            // For example, seven yyyy-MM-dd strings separated by commas, sent as one request.
            val dateAts = itemsList.joinToString(",") { it.dateAt }
            val result = repository.getWeekPlanItems(dateAts)
            if (result.success) {
                // Clearing every day first keeps repeated fetches from duplicating entries.
                itemsList.forEach { it.items.clear() }
                // Each returned item is checked against all seven days. An item whose dateAt falls
                // outside the window is silently dropped.
                result.body.forEach { item ->
                    itemsList.forEach {
                        if (it.dateAt == item.dateAt) {
                            it.items.add(
                                UIRecipe(
                                    primaryId = item.id,
                                    id = item.recipeId,
                                    name = item.name,
                                    avatar = item.avatar,
                                    dateAt = item.dateAt,
                                    tags = item.tag,
                                    prepTime = item.prepTime,
                                    cookTime = item.cookTime,
                                )
                            )
                        }
                    }
                }
                _items.postValue(itemsList)
                sendSuccessResult(null, TAG_GET_ITEMS)
            } else {
                sendFailureResult(tag = TAG_GET_ITEMS, error = result.error)
            }
        }
    }

    /**
     * Only the matching day is replaced. If dateAt is not in the current window, nothing is posted
     * but success is still sent. Unlike requestItems, exceptions here are caught and reported as
     * failures.
     */
    fun requestItemsByDate(dateAt: String) {
        viewModelScope.launch {
            sendLoadingResult(TAG_GET_ITEMS)
            try {
                val result = repository.getWeekPlanItems(dateAt)
                if (result.success) {
                    val itemsList = _items.value ?: emptyList()
                    val item = itemsList.find { it.dateAt == dateAt }
                    item?.let {
                        // Empties the day's list before the fresh items are added.
                        it.items.removeAll { true }
                        it.items.addAll(result.body.map {
                            UIRecipe(
                                primaryId = it.id,
                                id = it.recipeId,
                                name = it.name,
                                avatar = it.avatar,
                                dateAt = it.dateAt,
                                tags = it.tag,
                                prepTime = it.prepTime,
                                cookTime = it.cookTime,
                            )
                        })
                        _items.postValue(itemsList)
                    }
                    sendSuccessResult(null, TAG_GET_ITEMS)
                } else {
                    sendFailureResult(tag = TAG_GET_ITEMS, error = result.error)
                }
            } catch (e: Exception) {
                sendFailureResult(tag = TAG_GET_ITEMS, error = e)
            }
        }
    }

    /**
     * Locale.US keeps the digits ASCII, so the strings used as keys and request parameters do not
     * depend on the device locale.
     */
    private fun formatDateAt(date: Calendar): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.time)
    }

    /**
     * Produces the full weekday name followed by month/day, in the default locale.
     */
    private fun formatDateTitle(date: Calendar): String {
        return SimpleDateFormat("EEEE (MM/dd)", Locale.getDefault()).format(date.time)
    }

    fun removeWeekPlanItem() {
        viewModelScope.launch {
            val todoItem = currentWeekPlanItem ?: return@launch
            val result = repository.deleteWeekPlanItem(todoItem.primaryId)
            // first carries the request status and second a count. The local list is pruned only
            // when the count is above zero, and indexOf finds the item through UIRecipe equality.
            if (result.first.success) {
                if (result.second > 0) {
                    val itemsList = _items.value ?: emptyList()
                    itemsList.forEach {
                        val idx = it.items.indexOf(todoItem)
                        if (idx >= 0) {
                            it.items.removeAt(idx)
                        }
                    }
                    _items.postValue(itemsList)
                }
            } else {
                sendFailureResult(tag = TAG_DEL_ITEM, error = result.first.error)
            }
            // Cleared on success and on failure alike.
            currentWeekPlanItem = null
        }
    }

    fun changeDay(dates: List<String>) {
        // The handler is not a suspend function, so it starts a new coroutine to send the failure
        // result.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                sendFailureResult(tag = TAG_CHANGE_DATE, error = throwable)
            }
        }) {
            val todoItem = currentWeekPlanItem ?: return@launch
            // Several target dates go as one comma-joined string. _items is not updated here, so
            // the caller has to refetch to see the move.
            val dateAtsString = dates.joinToString(",")
            val result = repository.changeDate(todoItem.primaryId, dateAtsString)
            if (result.success) {
                sendSuccessResult(null, TAG_CHANGE_DATE)
            } else {
                sendFailureResult(tag = TAG_CHANGE_DATE, error = result.error)
            }
        }
    }

    /**
     * recipeId takes precedence when both arguments are given.
     */
    fun setupAddToOrigin(recipeId: Long? = null, dateAt: String? = null) {
        if (recipeId != null) {
            this.addToOrigin = AddToOrigin.Recipes(listOf(recipeId))
        } else if (dateAt != null) {
            this.addToOrigin = AddToOrigin.Week(dateAt)
        }
    }

    fun getDatesString(): String {
        val dates = _items.value ?: emptyList()
        return dates.joinToString(",") { it.dateAt }
    }

    /**
     * Deletes the plans for all seven days of the current window in one call, using the same
     * joined string as requestItems.
     */
    fun deleteWeekPlans() {
        viewModelScope.launch {
            try {
                val dateRange = getDatesString()
                val result = repository.deleteWeekPlans(dateRange)
                if (result.success) {
                    sendSuccessResult(null, TAG_DEL_WEEK_PLANS)
                } else {
                    sendFailureResult(tag = TAG_DEL_WEEK_PLANS, error = result.error)
                }
            } catch (e: Exception) {
                sendFailureResult(tag = TAG_DEL_WEEK_PLANS, error = e)
            }
        }
    }

    /**
     * Deletes the plans for one day. It reports under the same tag as deleteWeekPlans, so
     * observers cannot tell the two apart.
     */
    fun deleteWeekPlanByDate(dateAt: String) {
        viewModelScope.launch {
            try {
                val result = repository.deleteWeekPlans(dateAt)
                if (result.success) {
                    sendSuccessResult(null, TAG_DEL_WEEK_PLANS)
                } else {
                    sendFailureResult(tag = TAG_DEL_WEEK_PLANS, error = result.error)
                }
            } catch (e: Exception) {
                sendFailureResult(tag = TAG_DEL_WEEK_PLANS, error = e)
            }
        }
    }

    fun changeTag(recipe: UIRecipe, newTag: String, callback: () -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                sendFailureResult(tag = TAG_CHANGE_TAG, error = throwable)
            }
        }) {
            val result = repository.changeTag(recipe.primaryId, newTag)
            if (!result.success) {
                sendFailureResult(tag = TAG_CHANGE_TAG, error = result.error)
            } else {
                sendSuccessResult(null, TAG_CHANGE_TAG)
                // The tag is changed on the passed object only after the server confirms the
                // change. If that object sits in items, the day list shows the new tag without a
                // repost.
                recipe.tags = newTag
                callback()
            }
        }
    }

}
