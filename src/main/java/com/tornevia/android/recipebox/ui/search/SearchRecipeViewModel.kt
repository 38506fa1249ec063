/*
 * Backs a recipe search screen with a paged search stream that is cached in the view model's
 * scope, plus save and add-to-today requests. Each request reports its outcome through the base
 * class's loading, success and failure results. The companion tags mark each result so observers
 * can tell the two actions apart. Repeat saves are blocked per recipe id, and repeat add-to-today
 * requests by a single flag. The authentication check either runs the caller's callback or records
 * a not-logged-in action in preferences.
 */
package com.tornevia.android.recipebox.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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

class SearchRecipeViewModel(
    private val repository: RecipeRepository,
    private val weekRepository: WeekPlanRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {
    companion object {
        const val TAG_ADD_TO_TODAY = "addToTodayPlan"
        const val TAG_SAVE_RECIPE = "saveRecipe"
    }

    var currentRecipe: UIRecipe? = null
    private var isAddToToday = false

    private var recipeFlow: Flow<PagingData<UIRecipe>>? = null

    val isLoading = MutableLiveData<Boolean>()
    var currentSearchText = ""

    /**
     * Runs the callback only when preferences report a logged-in user; otherwise it stores the
     * NOT_LOGIN action and never invokes the callback.
     */
    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch{
            if(!appPreferencesRepository.isLogin()) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            }
            else{
                callback()
            }
        }
    }

    /**
     * Reuses the cached flow while the text matches the last search, so collecting again does not
     * restart paging. For example, "soup" then "soup" returns the same flow, and "cake" then
     * builds a new one.
     */
    fun requestRecipes(text: String): Flow<PagingData<UIRecipe>> {
        val lastResult = recipeFlow
        if (lastResult == null || currentSearchText != text) {
            currentSearchText = text
            recipeFlow = repository.searchRecipes(text)
                .cachedIn(viewModelScope)
        }
        // The assertion holds because the branch above assigns recipeFlow whenever it was null.
        return recipeFlow!!
    }

    // Ids of recipes whose save request is still running
    private var saveId = mutableSetOf<Long>()
    fun saveRecipe(item: UIRecipe, saveSate: Boolean) {
        // A repeat request for a recipe whose save is still running is ignored. The id is removed
        // on both the response and exception paths, so the recipe can be saved again.
        if(saveId.contains(item.primaryId)) return
        viewModelScope.launch{
            saveId.add(item.primaryId)
            try {
                val response = repository.saveRecipe(item.primaryId, saveSate)
                saveId.remove(item.primaryId)
                if(response.success){
                    sendSuccessResult(null, TAG_SAVE_RECIPE)
                }
                else{
                    sendFailureResult(tag = TAG_SAVE_RECIPE, error = response.error)
                }
            } catch (e: Exception) {
                saveId.remove(item.primaryId)
                sendFailureResult(tag = TAG_SAVE_RECIPE, error = e)
            }
        }
    }

    fun addToTodayPlan(recipeId: Long) {
        // The flag is cleared on both the response and exception paths before the result is sent.
        if(isAddToToday) return
        isAddToToday = true
        viewModelScope.launch {
            try {
                sendLoadingResult(TAG_ADD_TO_TODAY)
                // Locale.US keeps the date digits independent of the device locale.
                val today: String = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .format(Calendar.getInstance().time)
                val item = InsertWeekItem(recipeId, "", today)
                val result = weekRepository.insertWeekPlanItems(listOf(item))
                isAddToToday = false
                if (result.success) {
                    sendSuccessResult(null, TAG_ADD_TO_TODAY)
                } else {
                    sendFailureResult(tag = TAG_ADD_TO_TODAY, error = result.error)
                }
            } catch (e: Exception) {
                isAddToToday = false
                sendFailureResult(tag = TAG_ADD_TO_TODAY, error = e)
            }
        }
    }
}
