/*
 * Backs a recipe screen by loading one recipe into memory, scaling its ingredient quantities, and
 * running delete, add-to-today and save requests against the repositories. Loading reports through
 * pageState, while the three actions report through the base class's send*Result calls, tagged
 * with the companion constants. Each action has its own busy flag, so a repeat call while one is
 * running is ignored. The actions read the recipe field, so startRequest must have succeeded
 * first; onReady checks isReady and then the login state.
 */
package com.tornevia.android.recipebox.ui.recipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.Recipe
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.model.InsertWeekItem
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.RecipeRepository
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RecipeViewModel(private val repository: RecipeRepository,
                      private val weekRepository: WeekPlanRepository,
                      private val appPreferencesRepository: AppPreferencesRepository)  : BaseViewModel() {

    /**
     * Tags that tell observers which of the three actions a loading, success or failure result
     * belongs to.
     */
    companion object {
        const val TAG_ADD_TO_TODAY = "addRecipeToTodayPlan"
        const val TAG_DELETE_RECIPE = "deleteRecipe"
        const val TAG_SAVE_RECIPE = "saveRecipe"
    }

    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState>
        get() = _pageState


    internal var isDeleting = false
    var recipe: Recipe? = null
    var isReady = false

    fun setDeeplink(link: String){
        appPreferencesRepository.currentDeepLink = link
    }

    fun startRequest(recipeId: Long){
        // Stops a second load while one is running. The state stays Loading until the coroutine
        // posts Success or Failure.
        if (_pageState.value is PageState.Loading) return
        _pageState.value = PageState.Loading()
        // Exceptions thrown by getRecipe end here as Failure, which also leaves Loading so that a
        // later startRequest can run.
        val handler = CoroutineExceptionHandler { _, exception ->
            _pageState.value = PageState.Failure(exception)
        }
        viewModelScope.launch(handler) {
            repository.getRecipe(recipeId).apply {
                if (success){
                    recipe = body
                    isReady = true
                    _pageState.postValue(PageState.Success())
                }
                else {
                    // Expects every unsuccessful response to carry an error.
                    _pageState.postValue(
                        Utils.coverResponseErrorToPageSate(error!!))
                }
            }

        }
    }

    /**
     * Runs the callback only for a logged-in user. Otherwise it records a NOT_LOGIN login action
     * and the callback never runs.
     */
    fun requestAuthenticate(callback: () -> Unit){
        viewModelScope.launch {
            if (appPreferencesRepository.isLogin()) {
                callback()
            } else {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            }
        }

    }

    /**
     * Does nothing until a load has succeeded.
     */
    fun onReady(callback: () -> Unit){
        if (isReady) {
            requestAuthenticate {
                callback()
            }
        }
    }

    /**
     * num is a change in servings, not a new total. For example, 4 servings with num 2 gives 6 and
     * a ratio of 1.5, so a quantity of "200" becomes "300.0". Quantities that fail to parse stay
     * as they are, and servings changes only if at least one quantity was rescaled.
     */
    fun modifyServings(num: Int, callback: () -> Unit){
        if (recipe == null) return
        val r = recipe!!
        val newServing = r.servings + num
        if (newServing <= 0) return
        val ratio = newServing.toDouble() / r.servings
        var isChange = false
        r.ingredients?.forEach { ingredient ->
            try {
                ingredient.quantity = (ingredient.quantity.toDouble() * ratio).toString()
                isChange = true
            } catch (e: Exception){
                // quantity is not a number, leave it unchanged
            }
        }
        if (isChange) {
            r.servings = newServing
            callback()
        }
    }

    fun deleteRecipe(){
        // Ignores the call while a delete request is in flight.
        if (isDeleting) return
        val handler = CoroutineExceptionHandler { _, exception ->
            isDeleting = false
            // The handler lambda is not a coroutine, so the failure is sent from a new one.
            viewModelScope.launch { sendFailureResult(exception, TAG_DELETE_RECIPE) }
        }
        viewModelScope.launch(handler) {
            // With no loaded recipe, the coroutine ends without sending any result.
            val r = recipe ?: return@launch
            sendLoadingResult(TAG_DELETE_RECIPE)
            isDeleting = true
            repository.deleteRecipe(r.id).apply {
                isDeleting = false
                if (success) sendSuccessResult(null, tag = TAG_DELETE_RECIPE)
                else sendFailureResult(error, tag = TAG_DELETE_RECIPE)
            }
        }
    }

    private var isAddToToday = false
    fun addToTodayPlan(){
        if (isAddToToday) return
        isAddToToday = true
        viewModelScope.launch {
            try {
                sendLoadingResult(TAG_ADD_TO_TODAY)
                // Today's date in the device time zone, formatted with Locale.US so the digits
                // stay ASCII.
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).
                format(Calendar.getInstance().time)
                // Throws if no recipe is loaded. The catch below reports that as a failure and
                // clears the flag.
                weekRepository.insertWeekPlanItems(listOf(InsertWeekItem(recipe!!.id, "", date))).apply {
                    isAddToToday = false
                    if (success) sendSuccessResult(null, tag = TAG_ADD_TO_TODAY)
                    else sendFailureResult(error, tag = TAG_ADD_TO_TODAY)
                }
            } catch (e: Exception) {
                isAddToToday = false
                sendFailureResult(e, TAG_ADD_TO_TODAY)
            }
        }
    }

    private var isSaving = false
    fun saveRecipe(saveSate: Boolean, callback: () -> Unit){
        if (isSaving) return
        viewModelScope.launch {
            // Set inside the coroutine, so two calls in quick succession can both pass the check
            // above.
            isSaving = true
            try {
                repository.saveRecipe(recipe!!.id, saveSate).apply {
                    isSaving = false
                    if (success) {
                        // Copies the server's saved state onto the local recipe before the
                        // callback runs, so the callback sees the updated isSaved.
                        recipe?.let {
                            recipe!!.isSaved = body!!.saveSate
                        }
                        sendSuccessResult(null, tag = TAG_SAVE_RECIPE)
                        callback()
                    }
                    else sendFailureResult(error, tag = TAG_SAVE_RECIPE)
                }
            } catch (e: Exception) {
                isSaving = false
                sendFailureResult(e, TAG_SAVE_RECIPE)
            }
        }
    }


}
