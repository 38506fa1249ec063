/*
 * Backs a recipe editing screen. setupData either starts from the blank default recipe (id 0) or
 * loads one through RecipeRepository. After that the UI edits the recipe object and the ingredient
 * and step lists held in LiveData. An uploaded image's URL is written into recipe.headAvatar.
 * doSave copies the recipe fields and the current lists into an InsertRecipeRequest and reports
 * loading, success or failure through the sendXResult calls under TAG_SAVE.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.Recipe
import com.tornevia.android.recipebox.data.model.RecipeIngredient
import com.tornevia.android.recipebox.data.model.RecipeStep
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.RecipeDifficulty
import com.tornevia.android.recipebox.domain.RequestState
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.domain.repository.RecipeRepository
import com.tornevia.android.recipebox.network.ResponseError
import com.tornevia.android.recipebox.network.request.InsertRecipeRequest
import com.tornevia.android.recipebox.ui.BaseViewModel
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RecipeEditorViewModel(
    private val repository: RecipeRepository,
    private val commonRepository: CommonRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
) : BaseViewModel(){
    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState> get() = _pageState
    private val _ingredients = MutableLiveData<List<RecipeIngredient>>(emptyList())
    val ingredients: LiveData<List<RecipeIngredient>> = _ingredients
    private val _steps = MutableLiveData<List<RecipeStep>>(emptyList())
    val steps: LiveData<List<RecipeStep>> = _steps
    private val _headAvatarState = MutableLiveData<RequestState>()
    val headAvatarState: LiveData<RequestState> = _headAvatarState
    /**
     * Blank recipe used when creating; queryRecipe replaces the whole object with the loaded body,
     * so references taken earlier keep pointing at this default.
     */
    var recipe: Recipe = Recipe(
        0,
        state = 0,
        uid = 0,
        description = "",
        headAvatar = "",
        name = "",
        cookTime = 0,
        prepTime = 0,
        servings = 1,
        difficulty = RecipeDifficulty.Easy,
        sourceName = "",
        sourceUrl = "",
        createTime = Calendar.getInstance().time,
    )
    val stepNum = 4
    var currStepNum = 0
    var currentStep: RecipeStep? = null
    var currentIngredient: RecipeIngredient? = null
    /**
     * Becomes true only after a new recipe is set up or a load succeeds.
     */
    var isReady = false
    /**
     * Blocks overlapping saves; cleared once insertRecipe returns or in the error handler.
     */
    private var isSubmitting: Boolean = false
    /**
     * Only ever set to false here, when a save is refused for a blank name.
     */
    var recipeCanSave = MutableLiveData<Boolean>()

    fun setupData(recipeId: Long) {
        // An id of 0 means a new recipe, so there is no login check and no network call.
        if(recipeId==0L) {
            isReady = true
            _pageState.value = PageState.Success()
        }else{
            queryRecipe(recipeId)
        }
    }

    private fun queryRecipe(recipeId: Long) {
        // Loading an existing recipe needs a login; otherwise the page shows NeedLogin and nothing
        // is fetched.
        if (!appPreferencesRepository.isLogin()) {
            _pageState.value = PageState.NeedLogin()
            return
        }
        _pageState.value = PageState.Loading()
        // Reports anything thrown in the coroutine, including from getRecipe or the non-null
        // assertion on the body, as a Failure page.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            _pageState.value = PageState.Failure(exception)
        }
        viewModelScope.launch(errorHandler) {
            val response = repository.getRecipe(recipeId)
            if (response.success) {
                recipe = response.body!!
                isReady = true
                // Null ingredient or step lists from the server become empty lists, so the add and
                // delete methods always start from a list.
                _ingredients.postValue(recipe.ingredients ?: emptyList())
                _steps.postValue(recipe.steps ?: emptyList())
                _pageState.value = PageState.Success()
            } else {
                // NeedPermission and NotFound get their own page states; any other error is
                // wrapped in Failure.
                _pageState.value =  when (response.error) {
                    is ResponseError.NeedPermission -> PageState.NeedPermission()
                    is ResponseError.NotFound -> PageState.NotFound()
                    else -> PageState.Failure(response.error!!)
                }
            }
        }
    }

    /**
     * When logged out it records a NOT_LOGIN action in preferences instead of running the
     * callback; the callback runs inside a viewModelScope coroutine.
     */
    fun requestAuthenticate(callback:()->Unit){
        viewModelScope.launch {
            if (!appPreferencesRepository.isLogin()) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            } else {
                callback()
            }
        }
    }

    fun uploadHeadAvatar(file:File,callback:()->Unit){
        // Ignores the call while the last upload is still marked Loading.
        if(_headAvatarState.value is RequestState.Loading) return
        viewModelScope.launch{
            _headAvatarState.postValue(RequestState.Loading())
            try {
                val response = commonRepository.uploadImage(file)
                if (response.success){
                    // The URL is stored before the callback runs, so the callback sees the new
                    // avatar; Success is posted after it.
                    recipe.headAvatar = response.body!!.url
                    callback()
                    _headAvatarState.postValue(RequestState.Success())
                }
                else _headAvatarState.postValue(RequestState.Failure(response.error))
            } catch (ex:Exception) {
                _headAvatarState.postValue(RequestState.Failure(ex))
            }
        }
    }

    fun deleteIngredient(item: RecipeIngredient) {
        val tmpList = _ingredients.value?.toMutableList() ?: mutableListOf()
        // Matches by equality, and only the first match is removed; an item that is not in the
        // list leaves the list unchanged.
        val selectedIndex = tmpList.indexOf(item)
        if (selectedIndex>=0){
            tmpList.removeAt(selectedIndex)
            // Renumbers the remaining items so each index equals its position, e.g. deleting
            // position 1 of three leaves indexes 0 and 1; the item objects are mutated in place.
            tmpList.forEachIndexed { index, recipeIngredient ->
                recipeIngredient.index = index
            }
            _ingredients.value = tmpList
        }
    }

    fun addIngredient(name: String, quantity: String, unit: String) {
        val tmpList = _ingredients.value?.toMutableList() ?: mutableListOf()
        // A new ingredient gets id 0 and the current size as its index, so the third one added
        // gets index 2.
        tmpList.add(
            RecipeIngredient(
                0,
                name,
                quantity,
                unit,
                tmpList.size
            )
        )
        // Assigning a new list rather than mutating the old one is what notifies observers.
        _ingredients.value = tmpList
    }

    fun deleteStep(item: RecipeStep) {
        val tmpList = _steps.value?.toMutableList() ?: mutableListOf()
        val selectedIndex = tmpList.indexOf(item)
        if (selectedIndex>=0){
            tmpList.removeAt(selectedIndex)
            tmpList.forEachIndexed { index, recipeStep ->
                recipeStep.index = index
            }
            _steps.value = tmpList
        }
    }

    fun addStep(avatar: String, content: String) {
        val tmpList = _steps.value?.toMutableList() ?: mutableListOf()
        // Uses the same numbering as ingredients: id 0 and index equal to the list size.
        tmpList.add(RecipeStep(0, content, avatar, tmpList.size))
        _steps.value = tmpList
    }

    fun doSave() {
        // Extra taps while a save is in flight are dropped.
        if (isSubmitting)
            return

        // A blank name stops the save before any request is sent.
        if (recipe.name.isBlank()) {
            recipeCanSave.value = false
            return
        }

        isSubmitting = true

        val errorHandler = CoroutineExceptionHandler { _, exception ->
            viewModelScope.launch {
                isSubmitting = false
                sendFailureResult(exception, TAG_SAVE)
            }
        }

        viewModelScope.launch(errorHandler) {
            sendLoadingResult(TAG_SAVE)
            // Ingredients and steps come from the LiveData lists, not from recipe, so unsaved
            // edits are included.
            val data = InsertRecipeRequest(
                recipe.id,
                recipe.name,
                recipe.headAvatar,
                recipe.description,
                recipe.prepTime,
                recipe.cookTime,
                recipe.servings,
                recipe.difficulty.code,
                recipe.sourceName,
                recipe.sourceUrl,
                _ingredients.value?: emptyList(),
                _steps.value?: emptyList()
            )
            val result = repository.insertRecipe(data)
            // Cleared before the result is reported, so the user can retry after a server-side
            // failure.
            isSubmitting = false
            if (result.success) {
                val savedResult = result.body!!
                // Success carries the id the server returned along with its message.
                sendSuccessResult(savedResult.recipeId, TAG_SAVE, result.message)
            } else {
                sendFailureResult(Exception(result.message), TAG_SAVE)
            }
        }
    }

    companion object {
        /**
         * Tag that marks save-related result events.
         */
        const val TAG_SAVE = "saveRecipe"
    }
}
