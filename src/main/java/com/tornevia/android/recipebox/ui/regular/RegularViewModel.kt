/*
 * Backs a regular-plan screen. It loads the plan once, builds one row per day, and then fills
 * those rows with recipes fetched in batches of `limit` days. `startRequest` leads to
 * `requestPlan` on first use, which sets `days` and `pages` and then calls `getRecipes`, which
 * runs one `requestRecipes` call per page and merges the results into the shared `_items` list.
 * Later calls skip straight to `getRecipes`, which does nothing until `pages` is above zero. The
 * delete, add, retag and create-week actions report loading, success or failure through the base
 * class, keyed by the companion's tags.
 */
package com.tornevia.android.recipebox.ui.regular

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.data.model.RegularPlanRecipe
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.model.InsertWeekItem
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.RegularPlanRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class RegularViewModel(
    private val repository: RegularPlanRepository,
    private val weekRepository: WeekPlanRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {

    /**
     * Set by `startRequest` and read by every repository call that needs the plan. It stays 0
     * until the first request.
     */
    var planId: Long = 0
    private val _plan = MutableLiveData<RegularPlan>()
    val plan: LiveData<RegularPlan> get() = _plan
    private val _items = MutableLiveData<List<UIPlanItem>>()
    val items: LiveData<List<UIPlanItem>> get() = _items
    var currentUIPlanItem: UIPlanItem? = null
    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState> get() = _pageState
    var isRefreshing = MutableLiveData<Boolean>()
    var currentRecipeItem: RegularPlanRecipe? = null
    /**
     * Both values are written only by `requestPlan`. Pages is `days` divided by `limit`, rounded
     * up, so 25 days gives 3 pages.
     */
    private var days: Int = 0
    private var pages: Int = 0
    /**
     * Number of day numbers sent in one `requestRecipes` call.
     */
    private val limit = 10

    /**
     * Does nothing until a plan has loaded, so the callback can never run before plan data exists.
     */
    fun onReady(callback: () -> Unit) {
        plan.value?.let { requestAuthenticate(callback) }
    }

    /**
     * A logged-out user gets a login action recorded instead, and the callback is not run.
     */
    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch {
            if (!appPreferencesRepository.isLogin()) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            } else {
                callback.invoke()
            }
        }
    }

    // 请求页面数据
    fun startRequest(planId: Long) {
        this.planId = planId
        // Only `requestPlan` sets Loading, so this guard stops a duplicate plan request, not a
        // second recipe batch.
        if (_pageState.value is PageState.Loading) {
            return
        }
        when {
            _plan.value == null -> {
                // 首次获取Plan
                requestPlan()
            }
            else -> {
                // 刷新Recipes
                getRecipes()
            }
        }
    }

    // 请求Plan数据
    private fun requestPlan() {
        // Set synchronously, before the coroutine starts, so a second `startRequest` made right
        // away already sees Loading.
        _pageState.value = PageState.Loading()
        viewModelScope.launch {
            val response = repository.requestPlanInfo(planId)
            if (response.success) {
                // A successful response with no data is shown as a not-found page rather than an
                // error.
                if (response.data == null) {
                    _pageState.postValue(PageState.NotFound())
                } else {
                    _plan.postValue(response.body!!)
                    _pageState.postValue(PageState.Success())
                    days = response.data!!.days
                    // With zero days no rows are posted and `pages` stays 0, so the `getRecipes`
                    // call below just clears `isRefreshing`.
                    if (days > 0) {
                        pages = ceil(days.toDouble() / limit).toInt()
                        val uiPlans = mutableListOf<UIPlanItem>()
                        for (index in 1..days) {
                            // One row per day number from 1 to `days`. Recipes and day deletions
                            // find a row later by matching its `dateAt`.
                            uiPlans.add(UIPlanItem(planId, index))
                        }
                        _items.postValue(uiPlans)
                    }
                    // 请求Recipes
                    getRecipes()
                }
            } else {
                _pageState.postValue(Utils.coverResponseErrorToPageSate(response.error!!))
            }
        }
    }

    //请求Recipes
    private fun getRecipes() {
        // Stops when nothing is loaded yet (or the plan has no days), or when a batch is already
        // running. The first case sets isRefreshing false; a running batch keeps it true.
        if (pages == 0 || isRefreshing.value == true) {
            if (pages == 0) isRefreshing.value = false
            return
        }
        // Catches exceptions thrown inside the batch coroutine. It clears the refreshing flag and
        // reports them under the request-items tag.
        val handler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                isRefreshing.postValue(false)
                sendFailureResult(throwable, TAG_REQUEST_ITEMS)
            }
        }
        // Set on the caller's thread so that a call arriving before the coroutine starts is
        // already turned away by the check above.
        isRefreshing.value = true
        viewModelScope.launch(handler) {
            isRefreshing.postValue(true)
            val jobs = mutableListOf<Job>()
            // Pages start 300 ms apart but run at the same time. For 3 pages the requests start at
            // about 0, 300 and 600 ms.
            for (page in 1..pages) {
                // 异步获取Recipes, 每页间隔300ms
                jobs += launch {
                    val dates = getValidPageRange(page)
                    requestRecipes(dates)
                }
                delay(300)
            }
            // Waits for every page coroutine, so success is only sent after the last page has been
            // merged.
            jobs.joinAll()
            // Reached once every page's request has finished, so success is sent after the last
            // page is merged.
            isRefreshing.postValue(false)
            sendSuccessResult(null, TAG_REQUEST_ITEMS)
        }
    }

    // 刷新Recipes
    fun refreshRecipes(dateAt: Int) {
        viewModelScope.launch {
            // Fetches a single day and merges it into the rows, without touching `isRefreshing` or
            // the batch logic.
            requestRecipes(dateAt.toString())
        }
    }

    // 请求Recipes实现
    private suspend fun requestRecipes(dates: String) {
        val response = repository.getPlanRecipes(planId, dates)
        if (response.success) {
            // Rows are changed in place and the same list is posted again. If no rows exist yet,
            // the response is dropped.
            val ui = _items.value ?: emptyList()
            for (recipe in response.body!!) {
                ui.forEach {
                    if (it.dateAt == recipe.dateAt) {
                        // Removing by id before adding replaces a recipe already in the row
                        // instead of duplicating it, and the updated recipe ends up last.
                        it.items.removeIf { item -> item.id == recipe.id }
                        it.items.add(recipe)
                    }
                }
            }
            _items.postValue(ui)
        } else {
            sendFailureResult(response.error, TAG_REQUEST_ITEMS)
        }
    }

    // 获取页码对应日期
    private fun getValidPageRange(page: Int): String {
        // For 25 days and page 3, the start is 21 and the end is capped at 25, giving
        // "21,22,23,24,25".
        val itemStart = limit * (page - 1) + 1
        val itemEnd = if (itemStart + limit - 1 <= days) itemStart + limit - 1 else days
        val itemRange = mutableListOf<Int>()
        for (index in itemStart..itemEnd) {
            itemRange.add(index)
        }
        return itemRange.joinToString(",")
    }

    fun deletePlan() {
        // Without a loaded plan, or with plan id 0, nothing is sent.
        val id = _plan.value?.id ?: 0L
        if (id == 0L) {
            return
        }
        viewModelScope.launch {
            try {
                sendLoadingResult(TAG_DELETE_PLAN)
                val response = repository.deletePlans(listOf(id))
                if (response.success) {
                    sendSuccessResult(null, TAG_DELETE_PLAN)
                } else {
                    sendFailureResult(response.error, TAG_DELETE_PLAN)
                }
            } catch (throwable: Exception) {
                sendFailureResult(throwable, TAG_DELETE_PLAN)
            }
        }
    }

    fun deletePlanByDay(day: Int) {
        viewModelScope.launch {
            try {
                sendLoadingResult(TAG_DELETE_DAY)
                // The day number is passed as a string, the same form as the page ranges.
                val response = repository.deleteRegularPlanDays(planId, day.toString())
                if (response.success) {
                    val uiPlans = _items.value ?: emptyList()
                    // Only the first row with a matching `dateAt` is cleared locally after the
                    // server confirms.
                    val ui = uiPlans.firstOrNull { it.dateAt == day }
                    ui?.items?.clear()
                    _items.postValue(uiPlans)
                    sendSuccessResult(null, TAG_DELETE_DAY)
                } else {
                    sendFailureResult(response.error, TAG_DELETE_DAY)
                }
            } catch (throwable: Exception) {
                sendFailureResult(throwable, TAG_DELETE_DAY)
            }
        }
    }

    fun removeRecipe(id: Long, dateAt: Int) {
        viewModelScope.launch {
            try {
                sendLoadingResult(TAG_DELETE_RECIPE)
                val response = repository.deleteRecipes(id.toString())
                if (response.success) {
                    val uiPlans = _items.value ?: emptyList()
                    // The id is removed from every row, not only the row for `dateAt`. `dateAt` is
                    // only passed along in the success result.
                    uiPlans.forEach {
                        it.items.removeIf { item ->
                            item.id == id
                        }
                    }
                    _items.postValue(uiPlans)
                    sendSuccessResult(dateAt, TAG_DELETE_RECIPE)
                } else {
                    sendFailureResult(response.error, TAG_DELETE_RECIPE)
                }
            } catch (throwable: Exception) {
                sendFailureResult(throwable, TAG_DELETE_RECIPE)
            }
        }
    }

    fun addToTodayPlan(recipeId: Long) {
        viewModelScope.launch {
            try {
                sendLoadingResult(TAG_ADD_TO_TODAY)
                // Today's date in yyyy-MM-dd form, in the device's time zone, with Latin digits.
                val lastDateAt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .format(Calendar.getInstance().time)
                val target = InsertWeekItem(recipeId, "", lastDateAt)
                // A single-item list is sent to the week plan repository, not the regular plan
                // repository.
                val response = weekRepository.insertWeekPlanItems(listOf(target))
                if (response.success) {
                    sendSuccessResult(null, TAG_ADD_TO_TODAY)
                } else {
                    sendFailureResult(response.error, TAG_ADD_TO_TODAY)
                }
            } catch (throwable: Exception) {
                sendFailureResult(throwable, TAG_ADD_TO_TODAY)
            }
        }
    }

    fun changeRecipeTag(recipe: RegularPlanRecipe, newTag: String, callback: () -> Unit) {
        viewModelScope.launch {
            try {
                // No loading result is sent for this action. The local tag changes only after the
                // server accepts the change.
                val response = repository.changeRecipeTag(recipe.id, newTag)
                if (response.success) {
                    sendSuccessResult(null, TAG_CHANGE_RECIPE_TAG)
                    // Success is reported before the recipe object is changed and before the
                    // callback runs.
                    recipe.tag = newTag
                    callback()
                } else {
                    sendFailureResult(response.error, TAG_CHANGE_RECIPE_TAG)
                }
            } catch (throwable: Exception) {
                sendFailureResult(throwable, TAG_CHANGE_RECIPE_TAG)
            }
        }
    }

    fun createWeek(startDate: String, isRetain: Boolean) {
        viewModelScope.launch {
            try {
                sendLoadingResult(TAG_CRETE_WEEK)
                // Uses the current `planId`. The recipe rows here are not reloaded afterwards.
                val response = repository.createWeek(planId, startDate, isRetain)
                if (response.success) {
                    sendSuccessResult(null, TAG_CRETE_WEEK)
                } else {
                    sendFailureResult(response.error, TAG_CRETE_WEEK)
                }
            } catch (throwable: Exception) {
                sendFailureResult(throwable, TAG_CRETE_WEEK)
            }
        }
    }

    /**
     * Result tags that let observers tell which action a result came from.
     */
    companion object {
        const val TAG_REQUEST_ITEMS = "requestItems"
        const val TAG_DELETE_PLAN = "deletePlan"
        const val TAG_DELETE_DAY = "deleteDay"
        const val TAG_DELETE_RECIPE = "deleteRecipe"
        const val TAG_ADD_TO_TODAY = "addRecipeToTodayPlan"
        const val TAG_CHANGE_RECIPE_TAG = "changeRecipeTag"
        const val TAG_CRETE_WEEK = "createWeekPlan"
    }
}
