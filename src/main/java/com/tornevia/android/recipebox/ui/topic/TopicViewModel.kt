/*
 * Backs a topic screen: it loads the topic's details once, gives a paged list of its recipes, and
 * runs save and add-to-today actions. The topic request starts from init, and its result reaches
 * observers through the topic and pageState LiveData. The recipe flow is built on first request
 * and shared by later callers. Each action guards against repeat taps with an in-flight flag or id
 * set, then reports loading, success or failure through the base class's result senders, tagged
 * with the constants below.
 */
package com.tornevia.android.recipebox.ui.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.Topic
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.model.InsertWeekItem
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.TopicRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class TopicViewModel(
    private val repository: TopicRepository,
    private val weekRepository: WeekPlanRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
    private val topicId: Long
) : BaseViewModel() {

    companion object {
        /**
         * Tags let observers tell which action a reported result belongs to.
         */
        const val TAG_SAVE_RECIPE = "saveRecipe"
        const val TAG_ADD_TO_TODAY = "addToTodayPlan"
    }

    /**
     * True while an add-to-today request runs; further calls are ignored until it ends.
     */
    private var isAddToToday = false

    /**
     * True while a topic request is pending, so startRequest never launches a second one at the
     * same time.
     */
    private var isRequestTopic = false
    private var recipeFlow: Flow<PagingData<UIRecipe>>? = null

    var currentRecipe: UIRecipe? = null

    private val _topic = MutableLiveData<Topic>()
    val topic: LiveData<Topic> get() = _topic

    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState> get() = _pageState

    val isLoading = MutableLiveData<Boolean>()

    /**
     * Primary ids of recipes whose save request is still running, so repeat taps on the same
     * recipe are dropped.
     */
    private var saveId: MutableSet<Long> = LinkedHashSet()

    init {
        startRequest()
    }

    fun setDeeplink(link: String) { appPreferencesRepository.currentDeepLink = link }

    /**
     * The callback runs only after the topic has loaded and the user passes the login check;
     * before the topic loads, the call does nothing.
     */
    fun onReady(callback: () -> Unit){
        if (topic.value != null){
            requestAuthenticate { callback() }
        }
    }
    fun requestAuthenticate(callback: () -> Unit){
        viewModelScope.launch {
            // A signed-out user gets a NOT_LOGIN action recorded instead, and the callback is
            // skipped.
            if (!appPreferencesRepository.isLogin()){
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
                return@launch
            }
            callback()
        }
    }

    fun startRequest() {
        if (topic.value == null) {
            // A repeat call while the first request is pending only clears the loading flag and
            // returns.
            if (isRequestTopic) {
                isLoading.value = false
                return
            }
            isRequestTopic = true
            isLoading.value = true
            viewModelScope.launch {
                try {
                    val bean = repository.getTopicInfo(topicId)
                    // The flag is cleared on every outcome, so a failed load can be retried by
                    // calling startRequest again.
                    isRequestTopic = false
                    if (bean.success) {
                        _pageState.postValue(PageState.Success())
                        _topic.postValue(bean.body)
                    } else {
                        isLoading.postValue(false)
                        _pageState.postValue(Utils.coverResponseErrorToPageSate(bean.error!!))
                    }
                } catch (exception: Exception) {
                    isRequestTopic = false
                    isLoading.postValue(false)
                    _pageState.postValue(PageState.Failure(error = exception,message = exception.message?:""))
                }

            }
        }
    }

    fun requestRecipes(): Flow<PagingData<UIRecipe>> {
        // The first call builds the flow and caches its pages in viewModelScope; every later call
        // returns that same instance, so collectors share pages instead of starting a new load.
        return recipeFlow ?: run {
            recipeFlow = repository.getTopicRecipes(topicId).cachedIn(viewModelScope)
            return recipeFlow!!
        }
    }

    fun saveRecipe(item: UIRecipe, saveSate: Boolean) {
        // A second save for the same primaryId is ignored while the first is still in flight.
        if (saveId.contains(item.primaryId)) {
            return
        }
        viewModelScope.launch {
            saveId.add(item.primaryId)
            try {
                val response = repository.saveTopicRecipe(item.primaryId, item.id, saveSate)
                // The id is removed before the result is reported, so a retry after a failure is
                // accepted at once.
                saveId.remove(item.primaryId)
                if (response.success) {
                    sendSuccessResult(null, TAG_SAVE_RECIPE)
                } else {
                    sendFailureResult(response.error, TAG_SAVE_RECIPE)
                }
            } catch (exception: Exception) {
                saveId.remove(item.primaryId)
                sendFailureResult(exception, TAG_SAVE_RECIPE)
            }
        }
    }

    fun addToTodayPlan(recipeId: Long) {
        if (isAddToToday) return
        isAddToToday = true
        viewModelScope.launch {
            try {
                sendLoadingResult(TAG_ADD_TO_TODAY)
                // The plan date is today in the device's default time zone, formatted as a
                // four-digit year, then two-digit month and day, joined by hyphens.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val current = format.format(Calendar.getInstance().time)
                // A single plan item with an empty tag, dated today.
                val item = InsertWeekItem(recipeId, tag = "", dateAt = current)
                val result = weekRepository.insertWeekPlanItems(listOf(item))
                // The guard is reset before reporting, on success and on failure alike, so the
                // user can add again.
                isAddToToday = false
                if (result.success)
                    sendSuccessResult(null, TAG_ADD_TO_TODAY)
                else sendFailureResult(result.error, TAG_ADD_TO_TODAY)
            } catch (e: Exception) {
                isAddToToday = false
                sendFailureResult(e, TAG_ADD_TO_TODAY)
            }
        }
    }
}
