package com.tornevia.android.recipebox.ui.dayplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.AccountUser
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.WeekPlan
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import com.tornevia.android.recipebox.ui.addto.AddToOrigin
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The plan of one day: the day's recipes grouped by their tag (breakfast, lunch...), and the
 * energy card comparing the day's recipes with the user's BMR and recommended intake (TDEE) from
 * the stored account. Scoped to the mobile_navigation graph, so the chosen day outlives the
 * fragment's view.
 */
class DayPlanViewModel(
    private val repository: WeekPlanRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
) : BaseViewModel() {

    companion object {
        const val TAG_DEL_WEEK_PLANS = "delWeekPlans"
        const val TAG_CHANGE_TAG = "itemChangeTag"
        const val TAG_DEL_ITEM = "deleteItem"
        const val TAG_GET_ITEMS = "getItems"
    }

    /**
     * What the day plan shows: the energy card on top, then one section a tag, in the order the
     * tags first appear among the day's items. A day without items has no section.
     */
    data class UIData(
        val top: DayEnergy = DayEnergy(),
        val items: List<UIWeekDay> = listOf()
    )

    private var currentDate: Calendar = Calendar.getInstance()

    private val _dateText = MutableLiveData<String>()
    val dateText: LiveData<String> get() = _dateText

    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState> get() = _pageState

    private val _uiData = MutableLiveData(UIData())
    val uiData: LiveData<UIData> get() = _uiData

    /**
     * The day's items as the server gave them; uiData is built from these and the account.
     */
    private var planItems: List<UIRecipe> = listOf()
    private var accountUser: AccountUser = AccountUser.getDefaultInstance()

    private var _currentWeekPlanItem: UIRecipe? = null
    /**
     * The item whose actions are open; the action sheets read it after they close.
     */
    val currentWeekPlanItem: UIRecipe? get() = _currentWeekPlanItem

    lateinit var addToOrigin: AddToOrigin

    private var job: Job? = null

    init {
        updateDateText()
        // The energy card follows the stored account, so a BMR or TDEE set elsewhere shows at once.
        viewModelScope.launch {
            appPreferencesRepository.accountUserFlow.collect {
                accountUser = it
                postUIData()
            }
        }
        requestItemsByDate()
    }

    fun setDeeplink(link: String) {
        appPreferencesRepository.currentDeepLink = link
    }

    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch {
            // Without login, only the NOT_LOGIN action is recorded and the callback is never run.
            if (!appPreferencesRepository.isLogin()) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            } else {
                callback()
            }
        }
    }

    fun getCurrentDate(): Calendar = currentDate.clone() as Calendar

    fun getCurrentDateFormat(): String = formatDate(currentDate, "yyyy-MM-dd", Locale.US)

    fun getCurrentDateFormatCN(): String = formatDate(currentDate, "yyyy年MM月dd日")

    /**
     * Shows the given day and loads its items. The same day is loaded again only with refresh.
     */
    fun setCurrentDate(date: Date, refresh: Boolean = false) {
        val calendar = Calendar.getInstance().apply { time = date }
        if (!refresh && formatDate(calendar, "yyyy-MM-dd", Locale.US) == getCurrentDateFormat()) {
            return
        }
        currentDate = calendar
        updateDateText()
        requestItemsByDate()
    }

    fun goToNextDay() {
        currentDate.add(Calendar.DATE, 1)
        updateDateText()
        requestItemsByDate()
    }

    fun goToPrevDay() {
        currentDate.add(Calendar.DATE, -1)
        updateDateText()
        requestItemsByDate()
    }

    fun setCurrentWeekPlanItem(item: UIRecipe?) {
        _currentWeekPlanItem = item
    }

    /**
     * Loads the shown day's items. Only one load runs at a time: after a change of day, a stale
     * load would otherwise post the previous day over the new one.
     */
    fun requestItemsByDate() {
        job?.cancel()
        if (!appPreferencesRepository.isLogin()) {
            planItems = listOf()
            _pageState.value = PageState.NeedLogin()
            postUIData()
            return
        }
        val dateAt = getCurrentDateFormat()
        _pageState.value = PageState.Loading()
        job = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            _pageState.postValue(PageState.Failure(throwable, throwable.message ?: ""))
        }) {
            val result = repository.getWeekPlanItems(dateAt)
            if (result.success) {
                // Rows of another day (the server is asked for one date) are dropped.
                planItems = result.body.filter { it.dateAt == dateAt }.map { it.toUIRecipe() }
                _pageState.postValue(PageState.Success())
                postUIData()
                sendSuccessResult(null, TAG_GET_ITEMS)
            } else {
                _pageState.postValue(Utils.coverResponseErrorToPageSate(result.error!!))
                sendFailureResult(tag = TAG_GET_ITEMS, error = result.error)
            }
        }
    }

    /**
     * A recipe id adds that recipe's ingredients; null adds those of the whole shown day.
     */
    fun setupAddToOrigin(recipeId: Long?) {
        addToOrigin = if (recipeId != null) {
            AddToOrigin.Recipes(listOf(recipeId))
        } else {
            AddToOrigin.Week(getCurrentDateFormat())
        }
    }

    fun removeWeekPlanItem() {
        val todoItem = currentWeekPlanItem ?: return
        viewModelScope.launch {
            try {
                val result = repository.deleteWeekPlanItem(todoItem.primaryId)
                if (result.first.success) {
                    planItems = planItems.filter { it.primaryId != result.second }
                    postUIData()
                } else {
                    sendFailureResult(tag = TAG_DEL_ITEM, error = result.first.error)
                }
            } catch (e: Exception) {
                sendFailureResult(tag = TAG_DEL_ITEM, error = e)
            }
            // The selection is cleared whether the delete succeeded or failed.
            _currentWeekPlanItem = null
        }
    }

    /**
     * Moves the item to another tag on the server, then into that tag's section here.
     */
    fun changeTag(recipe: UIRecipe, newTag: String) {
        viewModelScope.launch {
            try {
                val result = repository.changeTag(recipe.primaryId, newTag)
                if (result.success) {
                    planItems = planItems.map {
                        if (it.primaryId == recipe.primaryId) it.copy(tags = newTag) else it
                    }
                    postUIData()
                    sendSuccessResult(null, TAG_CHANGE_TAG)
                } else {
                    sendFailureResult(tag = TAG_CHANGE_TAG, error = result.error)
                }
            } catch (e: Exception) {
                sendFailureResult(tag = TAG_CHANGE_TAG, error = e)
            }
        }
    }

    /**
     * Clears the shown day; the fragment loads the day again on success.
     */
    fun deleteWeekPlans() {
        viewModelScope.launch {
            try {
                val result = repository.deleteWeekPlans(getCurrentDateFormat())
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

    private fun postUIData() {
        val dateAt = getCurrentDateFormat()
        val isToday = dateAt == formatDate(Calendar.getInstance(), "yyyy-MM-dd", Locale.US)
        val sections = planItems.groupBy { it.tags }.map { (tag, items) ->
            UIWeekDay(
                title = tag,
                dateAt = dateAt,
                isToday = isToday,
                energy = items.sumOf { it.getEnergyInt() },
                items = items.toMutableList()
            )
        }
        val top = DayEnergy(
            bmr = accountUser.bmr,
            recommendEnergy = accountUser.tdee,
            recipesEnergy = planItems.sumOf { it.getEnergyInt() },
            recipesFat = planItems.sumOf { it.getFatInt() },
            recipesCarb = planItems.sumOf { it.getCarbInt() },
            recipesProtein = planItems.sumOf { it.getProteinInt() }
        )
        _uiData.postValue(UIData(top, sections))
    }

    private fun updateDateText() {
        _dateText.value = formatDate(currentDate, "MM月dd日 EEEE")
    }

    private fun formatDate(date: Calendar, format: String, locale: Locale = Locale.getDefault()): String {
        return SimpleDateFormat(format, locale).format(date.time)
    }

    private fun WeekPlan.toUIRecipe() = UIRecipe(
        primaryId = id,
        id = recipeId,
        name = name,
        avatar = avatar,
        dateAt = dateAt,
        tags = tag,
        prepTime = prepTime,
        cookTime = cookTime,
        nutrient = nutrient,
    )
}
