/*
 * Loads one recipe collection's info and recipes, and runs a multi-select action mode whose
 * checked recipes can be added to today's plan or deleted. Construction calls startRequest, which
 * fetches the collection info once and then requests the recipe list, reporting progress through
 * isLoading and pageState. The rows in items come from the repository's collection-recipes flow,
 * not from the request's response. Checked recipes live in _checkedRecipes and are matched into
 * each row by primaryId. Write actions report through the inherited send*Result calls, tagged with
 * the companion constants.
 */
package com.tornevia.android.recipebox.ui.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.model.CheckRecipe
import com.tornevia.android.recipebox.domain.model.InsertWeekItem
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CollectionRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CollectionViewModel(
    private val repository: CollectionRepository,
    private val weekRepository: WeekPlanRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
    private val collectionId: Long
) : BaseViewModel() {
    private val _actionMode = MutableLiveData(false)
    /**
     * Selected recipes in the order they were checked. The value is null until the first change,
     * so reads go through orEmpty. It is reset to an empty list when action mode ends.
     */
    private val _checkedRecipes = MutableLiveData<List<UIRecipe>>()

    val actionMode: LiveData<Boolean> = _actionMode
    val checkedRecipes: LiveData<List<UIRecipe>> = _checkedRecipes

    // Rebuilt whenever action mode toggles so the checked state of each row is refreshed.
    val items: LiveData<List<CheckRecipe>> = _actionMode.switchMap {
        // The checked list is read when each flow emission is mapped, so a row's checked flag is a
        // snapshot from that moment.
        repository.getCollectionRecipesFlow(collectionId).map { items ->
            items.map { item ->
                val checkedList = _checkedRecipes.value.orEmpty()
                // primaryId holds the collection-entry id and id holds the recipe id. Deletion
                // uses the first and today's plan uses the second.
                val recipe = UIRecipe(
                    primaryId = item.id,
                    id = item.recipeId,
                    name = item.name,
                    avatar = item.avatar,
                    prepTime = item.prepTime,
                    cookTime = item.cookTime
                )
                CheckRecipe(
                    recipe,
                    checkedList.any { checked -> checked.primaryId == recipe.primaryId }
                )
            }
        }.asLiveData()
    }

    private val _recipeCollection = MutableLiveData<RecipeCollection>()
    val recipeCollection: LiveData<RecipeCollection> = _recipeCollection
    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState> = _pageState
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Runs the callback only if the collection info has loaded and the user is logged in.
     * Otherwise nothing happens.
     */
    fun onReady(callback: () -> Unit) {
        if (recipeCollection.value != null) {
            requestAuthenticate {
                callback()
            }
        }
    }

    /**
     * When the user is logged out, it records the NOT_LOGIN action instead of calling back. The
     * callback runs inside a viewModelScope coroutine.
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

    /**
     * Collection info is fetched once and cached in _recipeCollection, so later calls go straight
     * to requestRecipes. While an info fetch is in flight, a repeat call only clears isLoading.
     */
    fun startRequest() {
        if (recipeCollection.value != null)
            requestRecipes()
        else {
            if (isRequestCollection) {
                isLoading.value = false
                return
            }
            isRequestCollection = true
            isLoading.value = true
            viewModelScope.launch {
                try {
                    val response = repository.requestCollectionInfo(collectionId)
                    // The flag is cleared before branching so that, after a failure, calling
                    // startRequest again fetches the info anew.
                    isRequestCollection = false
                    if (response.success) {
                        // postValue updates the value asynchronously, so requestRecipes is called
                        // directly rather than through startRequest, which could still see a null
                        // collection.
                        _recipeCollection.postValue(response.body)
                        requestRecipes()
                    } else {
                        isLoading.postValue(false)
                        // If an unsuccessful response has no error, the !! throws, and the catch
                        // below reports that as a Failure.
                        _pageState.postValue(Utils.coverResponseErrorToPageSate(response.error!!))
                    }
                } catch (e: Exception) {
                    isRequestCollection = false
                    isLoading.postValue(false)
                    // When the exception has no message, the Failure carries an empty message.
                    _pageState.postValue(PageState.Failure(e, e.message ?: ""))
                }
            }
        }
    }

    private var isRequestCollection: Boolean = false

    private fun requestRecipes() {
        if (pageState.value is PageState.Loading) {
            isLoading.value = false
            return
        }
        viewModelScope.launch {
            try {
                _pageState.postValue(PageState.Loading())
                val response = repository.requestCollectionRecipes(
                    collectionId,
                )
                // isLoading is cleared before the result is checked, so it stops on both success
                // and error.
                isLoading.postValue(false)
                if (response.success) {
                    _pageState.postValue(PageState.Success())
                } else {
                    _pageState.postValue(Utils.coverResponseErrorToPageSate(response.error!!))
                }
            } catch (e: Exception) {
                isLoading.postValue(false)
                _pageState.postValue(PageState.Failure(e, e.message ?: ""))
            }
        }
    }

    /**
     * Returns recipe ids, not collection-entry ids, in check order. The list is empty when nothing
     * is checked.
     */
    fun checkedRecipeIds(): List<Long> {
        return checkedRecipes.value?.map { it.id } ?: listOf()
    }

    /**
     * Does nothing unless action mode is active. Ending it also drops every selection.
     */
    fun destroyActionMode() {
        if (_actionMode.value == true) {
            _actionMode.value = false
            _checkedRecipes.value = listOf()
        }
    }

    fun startActionMode() {
        _actionMode.value = true
    }

    /**
     * Ignored outside action mode. item.isChecked is the row's new state, and indexOf relies on
     * UIRecipe equality. Unchecking the only selected recipe empties the list, which ends action
     * mode instead of storing an empty selection.
     */
    fun onItemChecked(item: CheckRecipe) {
        if (_actionMode.value!!) {
            val newList = _checkedRecipes.value.orEmpty().toMutableList()
            val index = newList.indexOf(item.recipe)
            if (item.isChecked && index == -1) {
                newList.add(item.recipe)
            } else if (!item.isChecked && index >= 0) {
                newList.removeAt(index)
            }
            if (newList.isEmpty()) {
                destroyActionMode()
            } else {
                _checkedRecipes.value = newList.toList()
            }
        }
    }

    /**
     * isSubmitting prevents a second submission while one is running. The date is the device's
     * current day formatted as yyyy-MM-dd with Locale.US digits.
     */
    fun addRecipeToTodayPlan() {
        val recipes = _checkedRecipes.value.orEmpty()
        if (!isSubmitting && recipes.isNotEmpty()) {
            viewModelScope.launch {
                try {
                    isSubmitting = true
                    sendLoadingResult(TAG_ADD_TO_TODAY)
                    val status =
                        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
                    val weekPlanItems = recipes.map {
                        // Each item pairs a recipe id (not primaryId) with an empty string and
                        // today's date.
                        InsertWeekItem(it.id, "", status)
                    }
                    val response = weekRepository.insertWeekPlanItems(weekPlanItems)
                    isSubmitting = false
                    if (response.success) {
                        sendSuccessResult(null, TAG_ADD_TO_TODAY)
                    } else {
                        sendFailureResult(response.error, TAG_ADD_TO_TODAY)
                    }
                } catch (e: Exception) {
                    isSubmitting = false
                    sendFailureResult(e, TAG_ADD_TO_TODAY)
                }
            }
        }
    }

    /**
     * Deletes the checked entries by primaryId. The selection is read inside the coroutine, and
     * nothing is sent when it is empty. This method leaves the selection and action mode as they
     * are.
     */
    fun delRecipes() {
        viewModelScope.launch {
            try {
                val recipes = _checkedRecipes.value.orEmpty()
                if (recipes.isEmpty()) {
                    return@launch
                }
                sendLoadingResult(TAG_DELETE_RECIPES)
                val response = repository.deleteCollectionRecipes(collectionId, recipes.map { it.primaryId })
                if (response.success) {
                    sendSuccessResult(null, TAG_DELETE_RECIPES)
                } else {
                    sendFailureResult(response.error, TAG_DELETE_RECIPES)
                }
            } catch (e: Exception) {
                sendFailureResult(e, TAG_DELETE_RECIPES)
            }
        }
    }

    /**
     * Removes the whole collection by collectionId, independent of any selection.
     */
    fun deleteCollection() {
        viewModelScope.launch {
            try {
                sendLoadingResult(TAG_DELETE_COLLECTION)
                val response = repository.deleteCollection(collectionId)
                if (response.success) {
                    sendSuccessResult(null, TAG_DELETE_COLLECTION)
                } else {
                    sendFailureResult(response.error, TAG_DELETE_COLLECTION)
                }
            } catch (e: Exception) {
                sendFailureResult(e, TAG_DELETE_COLLECTION)
            }
        }
    }

    /**
     * Used only by addRecipeToTodayPlan. It is reset on both the normal and the exception path.
     */
    private var isSubmitting = false
    companion object {
        /**
         * Every send*Result call carries one of these tags, so observers can tell which action a
         * loading, success or failure result belongs to.
         */
        const val TAG_ADD_TO_TODAY = "addToTodayPlan"
        const val TAG_DELETE_RECIPES = "deleteCollectionRecipes"
        const val TAG_DELETE_COLLECTION = "deleteCollection"
    }

    /**
     * Property initializers run in declaration order, so this block must stay below
     * isRequestCollection, isSubmitting and the LiveData fields that startRequest uses.
     */
    init {
        startRequest()
    }
}
