/*
 * Holds search-screen state: it keeps one cached paging flow per search text and runs save and
 * add-to-today calls in viewModelScope. Outcomes are reported through the BaseViewModel
 * send*Result calls, tagged with the companion constants. In-flight guards, the saveId set and the
 * isAddToToday flag, ignore repeat requests until the current call returns or throws.
 * requestAuthenticate runs its callback only when the user is logged in; otherwise it records a
 * not-login action in preferences.
 */
package com.tornevia.android.recipebox.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.model.InsertWeekItem
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.RecipeRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SearchViewModel(
    private val repository: RecipeRepository,
    private val weekRepository: WeekPlanRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
) : BaseViewModel() {
    private var recipeFlow: Flow<PagingData<UIRecipe>>? = null
    val isLoading = MutableLiveData<Boolean>()
    var currentRecipe: UIRecipe? = null
    var currentSearchText = ""
    /**
     * Primary ids of recipes whose save request is in progress. An id is removed on both the
     * response path and the exception path.
     */
    private val saveId = mutableSetOf<Long>()
    private var isAddToToday = false
    fun setDeeplink(link: String) {
        appPreferencesRepository.currentDeepLink = link
    }

    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch {
            if (!appPreferencesRepository.isLogin()) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            } else {
                callback()
            }
        }
    }

    @ExperimentalPagingApi
    fun requestRecipes(text: String): Flow<PagingData<UIRecipe>> {
        // The flow is created on the first call or when the text changes. For example, calling
        // with "soup" twice returns the same cached flow, while "salad" replaces it.
        if (recipeFlow == null || currentSearchText != text) {
            currentSearchText = text
            // cachedIn keeps loaded pages in viewModelScope, so collectors that subscribe again
            // reuse them instead of fetching again.
            recipeFlow = repository.searchRecipes(text).cachedIn(viewModelScope)
        }
        return recipeFlow!!
    }

    fun saveRecipe(item: UIRecipe, saveSate: Boolean) {
        if (saveId.contains(item.primaryId)) {
            return
        }
        viewModelScope.launch {
            saveId.add(item.primaryId)
            try {
                val response = repository.saveRecipe(item.primaryId, saveSate)
                // The id is cleared before the result is checked, so the recipe can be tried again
                // after either success or failure.
                saveId.remove(item.primaryId)
                if (response.success) {
                    sendSuccessResult(null, tag = TAG_SAVE_RECIPE)
                } else {
                    sendFailureResult(response.error, tag = TAG_SAVE_RECIPE)
                }
            } catch (exception: Exception) {
                saveId.remove(item.primaryId)
                sendFailureResult(exception, tag = TAG_SAVE_RECIPE)
            }
        }
    }

    fun addToTodayPlan(recipeId: Long) {
        if (isAddToToday) {
            return
        }
        isAddToToday = true
        viewModelScope.launch {
            try {
                sendLoadingResult(tag = TAG_ADD_TO_TODAY)
                // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device locale, giving a
                // four-digit year and a two-digit month and day.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .format(Calendar.getInstance().time)
                val weekItem =
                    InsertWeekItem(recipeId = recipeId, tag = "", dateAt = today)
                val result = weekRepository.insertWeekPlanItems(listOf(weekItem))
                // The flag is reset before the result is reported, so a listener reacting to the
                // result can start another add.
                isAddToToday = false
                if (result.success) {
                    sendSuccessResult(null, tag = TAG_ADD_TO_TODAY)
                } else {
                    sendFailureResult(result.error, tag = TAG_ADD_TO_TODAY)
                }
            } catch (exception: Exception) {
                // Resetting the flag here as well means a thrown error doesn't block later adds.
                isAddToToday = false
                sendFailureResult(exception, tag = TAG_ADD_TO_TODAY)
            }
        }
    }

    /**
     * The tags tell observers which operation produced a loading, success or failure result.
     */
    companion object {
        const val TAG_SAVE_RECIPE = "saveRecipe"
        const val TAG_ADD_TO_TODAY = "addToTodayPlan"
    }
}
