/*
 * Supplies a saved-recipes screen with paged recipe flows, either for all saved recipes or for a
 * text search, and keeps the last flow of each kind so that repeated requests reuse it. The delete
 * and add-to-today actions run on viewModelScope. They report through sendSuccessResult or
 * sendFailureResult, tagged with the companion constants. deleteRecipe acts on currentRecipe, so
 * the screen must set that field before calling it.
 */
package com.tornevia.android.recipebox.ui.saved

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.SimpleResult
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

class SavedRecipeViewModel(
    private val repository: RecipeRepository,
    private val weekPlanRepository: WeekPlanRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {
    /**
     * Holds the last non-blank query, and is reset to "" for a blank one; startRequest compares
     * against it to decide whether to build a new search flow.
     */
    var queryText = ""
    private var queryAll: Flow<PagingData<UIRecipe>>? = null
    private var searchQuery: Flow<PagingData<UIRecipe>>? = null
    var currentRecipe: UIRecipe? = null
    var listState: Parcelable? = null

    /**
     * A blank or whitespace-only query returns the all-saved flow, which is built once. For
     * example, "soup" then "soup" reuses searchQuery, and "soup" then "stew" builds a new one. A
     * following " " returns queryAll and keeps searchQuery, but clears queryText, so a later
     * "stew" rebuilds its search flow.
     */
    fun startRequest(query: String): Flow<PagingData<UIRecipe>> {
        val result = if (query.isBlank()) {
            queryText = ""
            if (queryAll == null) {
                queryAll = repository.getSavedRecipes()
            }
            queryAll!!
        } else {
            if (queryText != query || searchQuery == null) {
                searchQuery = repository.searchSavedRecipes(query)
            }
            queryText = query
            searchQuery!!
        }
        return result.cachedIn(viewModelScope)
    }

    /**
     * When the user is not logged in, this records the NOT_LOGIN action instead of running
     * callback. Otherwise callback runs inside the launched coroutine.
     */
    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch {
            if (appPreferencesRepository.isLogin().not()) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            } else {
                callback()
            }
        }
    }

    fun deleteRecipe() {
        viewModelScope.launch {
            try {
                // With no currentRecipe set, the coroutine ends without sending any result.
                val recipe = currentRecipe ?: return@launch
                val result: SimpleResult = repository.deleteSavedRecipes(listOf(recipe.id))
                if (result.success) {
                    sendSuccessResult(null, TAG_DELETE_RECIPE)
                } else {
                    sendFailureResult(result.error, TAG_DELETE_RECIPE)
                }
            } catch (e: Exception) {
                sendFailureResult(e, TAG_DELETE_RECIPE)
            }
        }
    }

    fun addRecipeToTodayPlan(item: UIRecipe) {
        viewModelScope.launch {
            try {
                // Locale.US keeps the yyyy-MM-dd string in Western digits whatever the device
                // locale. The day comes from the device's default time zone.
                val date =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        .format(Calendar.getInstance().time)
                val result: SimpleResult = weekPlanRepository.insertWeekPlanItems(
                    listOf(
                        InsertWeekItem(
                            item.id,
                            "",
                            date
                        )
                    )
                )
                if (result.success) {
                    sendSuccessResult(null, TAG_ADD_TO_TODAY_PLAN)
                } else {
                    sendFailureResult(result.error, TAG_ADD_TO_TODAY_PLAN)
                }
            } catch (e: Exception) {
                // Exceptions thrown by the repository are reported under the same tag as a failed
                // result.
                sendFailureResult(e, TAG_ADD_TO_TODAY_PLAN)
            }
        }
    }

    /**
     * The tags let observers tell which action a success or failure belongs to.
     */
    companion object {
        const val TAG_DELETE_RECIPE = "deleteRecipe"
        const val TAG_ADD_TO_TODAY_PLAN ="addRecipeToTodayPlan"
    }
}
