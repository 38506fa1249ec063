/*
 * Lets the user pick saved recipes, from the full list or from a search, and add them to a week
 * plan, a collection, a regular plan or today's week plan. startRequest builds a paged flow from
 * the repository and lays the check state and tags kept in checkedRecipe over each row. onCheckRow
 * updates that list as rows are toggled. doSave and addRecipeToTodayPlan read the list and share
 * the isSubmitting flag, then report loading, success or failure through the base class under
 * TAG_SUBMIT or TAG_ADD_TO_TODAY.
 */
package com.tornevia.android.recipebox.ui.selectrecipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.model.CheckRecipe
import com.tornevia.android.recipebox.domain.model.InsertRegularPlanRecipe
import com.tornevia.android.recipebox.domain.model.InsertWeekItem
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CollectionRepository
import com.tornevia.android.recipebox.domain.repository.RecipeRepository
import com.tornevia.android.recipebox.domain.repository.RegularPlanRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SelectSavedRecipeViewModel(
    private val repository: RecipeRepository,
    private val weekRepository: WeekPlanRepository,
    private val collectionRepository: CollectionRepository,
    private val regularRepository: RegularPlanRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel () {
    companion object {
        const val TAG_SUBMIT = "tagSubmit"
        const val TAG_ADD_TO_TODAY = "addToToday"
    }

    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState>
        get() = _pageState
    /**
     * Blocks a second doSave or addRecipeToTodayPlan while one is running; every add path clears
     * it once the repository answers or an exception is caught.
     */
    private var isSubmitting = false

    private val _selectedCount = MutableLiveData(0)
    val selectedCount: LiveData<Int>
        get() = _selectedCount

    var recipeOwner: RecipesOwner = RecipesOwner.None
    /**
     * Kept so the full list is built once and reused on later blank queries.
     */
    private var queryAll: Flow<PagingData<UIRecipe>>? = null
    /**
     * Rebuilt only when the search text differs from queryText, so repeating the same search
     * reuses the existing flow.
     */
    private var searchQuery: Flow<PagingData<UIRecipe>>? = null
    /**
     * Holds only checked rows, at most one per recipe id, because onCheckRow removes any entry
     * with that id before it adds one.
     */
    private val checkedRecipe = mutableListOf<CheckRecipe>()

    var queryText = ""

    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch {
            // When the user is not logged in, a NOT_LOGIN login action is stored and the callback
            // is skipped, so callers act only for logged-in users.
            if (!appPreferencesRepository.isLogin()) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            } else {
                callback()
            }
        }
    }

    fun startRequest(query: String): Flow<PagingData<CheckRecipe>> {
        // For example, a query of spaces counts as blank, clears queryText and returns the full
        // list. Searching "soup" twice in a row reuses the stored search flow.
        var innerFlow = if (query.isBlank()) {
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
        return innerFlow
            .catch {
                // A repository error becomes a Failure page state instead of reaching the
                // collector; the flow then ends.
                _pageState.value = PageState.Failure(it)
            }.map { pagingData ->
                // Restore the checked state and tags of recipes selected earlier
                pagingData.map { uiRecipe ->
                    val checkedRecipe = checkedRecipe.find { it.recipe.id == uiRecipe.id }
                    // Tags come from the stored checked copy, or are an empty string when the row
                    // is not checked, so tags set on a checked row survive a refresh or new page.
                    uiRecipe.tags = checkedRecipe?.recipe?.tags ?: ""
                    CheckRecipe(
                        uiRecipe,
                        checkedRecipe?.isChecked ?: false
                    )
                }

            }.cachedIn(viewModelScope)
    }

    fun onCheckRow(item: CheckRecipe) {
        // For example, toggling recipe 7 on replaces any older entry for 7 with this item;
        // toggling it off only removes it. The count then equals the list size.
        checkedRecipe.removeIf { it.recipe.id == item.recipe.id }
        if (item.isChecked) checkedRecipe.add(item)
        _selectedCount.value = checkedRecipe.size
    }

    fun doSave() {
        if (isSubmitting || checkedRecipe.isEmpty()) return
        // Catches exceptions from the repository calls below and resets the flag and reports
        // failure in a new coroutine.
        val coroutineHandler = CoroutineExceptionHandler { _, e ->
            viewModelScope.launch {
                isSubmitting = false
                sendFailureResult(error = e, tag = TAG_SUBMIT)
            }
        }
        viewModelScope.launch(coroutineHandler) {
            isSubmitting = true
            sendLoadingResult(tag = TAG_SUBMIT)
            // The owner set by the caller picks the target. Each branch reads its own fields after
            // the type check.
            when (recipeOwner) {
                is RecipesOwner.WeekPlan -> {
                    val dateValue = (recipeOwner as RecipesOwner.WeekPlan).date
                    addToWeekPlan(dateValue)
                }
                is RecipesOwner.RecipeCollection -> {
                    val collectionId = (recipeOwner as RecipesOwner.RecipeCollection).id
                    addToCollection(collectionId)
                }
                is RecipesOwner.RegularPlan -> {
                    val regularId = (recipeOwner as RecipesOwner.RegularPlan).planId
                    val dateAt = (recipeOwner as RecipesOwner.RegularPlan).dateAt
                    addToRegularPlan(regularId, dateAt)
                }
                else -> {}
            }
        }

    }

    private suspend fun addToRegularPlan(planId: Long, dateAt:Int) {
        val uiRecipes = checkedRecipe
            .map {
                // Every selected recipe gets the same dateAt and keeps its own tags.
                InsertRegularPlanRecipe(it.recipe.id, it.recipe.tags, dateAt)
            }
        val response = regularRepository.insertRecipes(
            planId,
            uiRecipes
        )
        isSubmitting = false
        if (response.success) {
            sendSuccessResult(null, TAG_SUBMIT)
        } else {
            sendFailureResult(response.error, TAG_SUBMIT)
        }
    }

    private suspend fun addToCollection(id: Long) {
        // Only ids are sent, so tags are not passed to the collection.
        val recipeIds = checkedRecipe.map { it.recipe.id }
        val addResponse = collectionRepository.insertCollectionRecipes(
            recipeIds, id
        )
        isSubmitting = false
        if (addResponse.success) {
            sendSuccessResult(null, TAG_SUBMIT)
        } else {
            sendFailureResult(addResponse.error, TAG_SUBMIT)
        }
    }

    /**
     * The tag parameter lets addRecipeToTodayPlan reuse this path while reporting under its own
     * tag.
     */
    private suspend fun addToWeekPlan(date: String, tag: String = TAG_SUBMIT) {
        val uiRecipes = checkedRecipe
            .map {
                InsertWeekItem(it.recipe.id, it.recipe.tags, date)
            }
        val response = weekRepository.insertWeekPlanItems(
            uiRecipes
        )
        isSubmitting = false
        if (response.success) {
            sendSuccessResult(null, tag)
        } else {
            sendFailureResult(response.error, tag)
        }
    }

    fun addRecipeToTodayPlan() {
        if (isSubmitting || checkedRecipe.isEmpty()) return
        viewModelScope.launch {
            try {
                isSubmitting = true
                sendLoadingResult(TAG_ADD_TO_TODAY)
                // Uses a fixed US locale so the yyyy-MM-dd text does not change with the device
                // locale; the date comes from the device clock.
                val day = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(Calendar.getInstance().time)
                addToWeekPlan(day, TAG_ADD_TO_TODAY)
            }catch (e: Exception) {
                isSubmitting = false
                sendFailureResult(e, TAG_ADD_TO_TODAY)
            }
        }
    }

    fun getCheckedRecipeIds(): List<Long> {
        // Ids come in the order the recipes were last checked, because re-checking a recipe moves
        // it to the end.
        return checkedRecipe.map { it.recipe.id }
    }
}
