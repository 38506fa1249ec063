/*
 * Backs a recipe editor screen: the view sends RecipeEditorEvent values to handleEvent, which
 * routes each one to a private handler. The handlers change the working copy in recipeMain or the
 * ingredient and step lists, then publish the change through five LiveData streams. An existing
 * recipe is loaded through RequestRecipe on the IO dispatcher and spread over those streams by
 * onNewRecipe; onSave reads them back into a CreateOrEditRecipe and submits it. The loading and
 * actionLoading flags, and avatarLoading in the main state, keep a second load, save or upload
 * from starting while one is running. Time edits need StartSetPrepTime or StartSetCookTime before
 * SetTime, since the flags those events set decide which field SetTime writes.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.NotFoundException
import com.tornevia.android.recipebox.common.domain.model.CreateOrEditRecipe
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeIngredient
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeStep
import com.tornevia.android.recipebox.common.domain.usecases.UploadImage
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiDetailState
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.common.utils.Utils
import com.tornevia.android.recipebox.recipeeditor.presentation.model.UiRecipeEditorIngredient
import com.tornevia.android.recipebox.recipeeditor.presentation.model.UiRecipeEditorMain
import com.tornevia.android.recipebox.recipeeditor.presentation.model.UiRecipeEditorStep
import com.tornevia.android.recipebox.recipeeditor.usecases.RequestCreateOrEditRecipe
import com.tornevia.android.recipebox.recipeeditor.usecases.RequestRecipe
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

@HiltViewModel
class RecipeEditorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestRecipeDetail: RequestRecipe,
    private val uploadImage: UploadImage,
    private val submit: RequestCreateOrEditRecipe,
) : ViewModel() {
    /**
     * Drops getRecipe calls while a request is in flight; it is cleared on both success and
     * failure, so Retry works again afterwards.
     */
    private var loading = false
    /**
     * Same guard for onSave; it is cleared after a successful submit or in onActionFailure.
     */
    private var actionLoading = false

    private val _state = MutableLiveData(RecipeEditorViewState())
    private val _actionState = MutableLiveData(RecipeEditorActionState())
    private val _mainState = MutableLiveData(RecipeEditorMainState())
    private val _ingredientState = MutableLiveData<List<UiRecipeEditorIngredient>>(listOf())
    private val _stepState = MutableLiveData<List<UiRecipeEditorStep>>(listOf())

    /**
     * 0 means no recipe has been taken yet. onInitial treats id 0 as a new recipe, and only a
     * positive id triggers a load; the value is also sent as the id in CreateOrEditRecipe on save.
     */
    private var recipeId: Long = 0
    /**
     * Working copy of the top-level fields; onSave reads from here, not from _mainState, so
     * handlers such as onSaveMain and onSetPublic that change only this are still saved.
     */
    private var recipeMain: UiRecipeEditorMain = UiRecipeEditorMain()
    /**
     * Set by the StartSet events, with at most one of the two true; onSetTime clears whichever
     * flag it used.
     */
    private var isSetPrepTime: Boolean = false
    private var isSetCookTime: Boolean = false
    val state: LiveData<RecipeEditorViewState>
        get() = _state
    val actionState: LiveData<RecipeEditorActionState>
        get() = _actionState
    val mainState: LiveData<RecipeEditorMainState>
        get() = _mainState
    val ingredientState: LiveData<List<UiRecipeEditorIngredient>>
        get() = _ingredientState
    val stepState: LiveData<List<UiRecipeEditorStep>>
        get() = _stepState
    /**
     * The event and the public setter both just replace this value, with the same effect.
     */
    private var targetStep: UiRecipeEditorStep = UiRecipeEditorStep(0, "", "")
    fun getTargetStep() = targetStep
    fun setTargetStep(targetStep: UiRecipeEditorStep) {
        this.targetStep = targetStep
    }

    private var targetIngredient: UiRecipeEditorIngredient = UiRecipeEditorIngredient(0, "", "")
    fun getTargetIngredient() = targetIngredient
    fun setTargetIngredient(targetIngredient: UiRecipeEditorIngredient) {
        this.targetIngredient = targetIngredient
    }

    /**
     * SetTime folds hours and minutes into one minute count, so hour 1 and minute 30 give 90.
     */
    fun handleEvent(event: RecipeEditorEvent) {
        when (event) {
            is RecipeEditorEvent.Initial -> onInitial(event.recipeId, event.isFirst)
            is RecipeEditorEvent.PageSelected -> onPageSelected(event.position)
            is RecipeEditorEvent.AddOrEditIngredient -> onAddOrEditIngredient(item = event.item)
            is RecipeEditorEvent.RemoveIngredient -> onRemoveIngredient(id = event.id)
            is RecipeEditorEvent.AddOrEditStep -> onAddOrEditStep(item = event.item)
            is RecipeEditorEvent.RemoveStep -> onRemoveStep(id = event.id)
            is RecipeEditorEvent.Retry -> onRetry()
            is RecipeEditorEvent.Save -> onSave()
            is RecipeEditorEvent.SetPublic -> onSetPublic(event.public)
            is RecipeEditorEvent.AddSource -> onAddSource(event.name, event.url)
            is RecipeEditorEvent.SetServings -> onSetServings(event.servings)
            is RecipeEditorEvent.StartSetPrepTime -> onStartSetPrepTime()
            is RecipeEditorEvent.StartSetCookTime -> onStartSetCookTime()
            is RecipeEditorEvent.SetTime -> onSetTime((event.hour*60)+event.minute)
            is RecipeEditorEvent.UploadImage -> onUploadImage(event.file)
            is RecipeEditorEvent.SetTargetStep -> onSetTargetStep(event.item)
            is RecipeEditorEvent.SetTargetIngredient -> onSetTargetIngredient(event.item)
            is RecipeEditorEvent.SaveMain -> onSaveMain(event.name, event.desc)
        }
    }

    /**
     * The URL has no LiveData of its own, so the view reads both source fields back through this
     * pair.
     */
    fun getSourcePair() = Pair(recipeMain.sourceName, recipeMain.sourceUrl)

    private fun onInitial(
        id: Long,
        isFirst: Boolean,
    ) {
        // On a later Initial event for the recipe already taken, the current values are wrapped in
        // fresh Events so a re-created view can read them again. No reload happens. A fresh view
        // model (the process was killed) has not taken the recipe, and loads it below.
        if (!isFirst && recipeId == id) {
            _mainState.value = _mainState.value!!.copy(
                avatar = Event(recipeMain.avatar),
                sourceName = Event(recipeMain.sourceName),
                servings = Event(recipeMain.servings),
                prepTime = Event(recipeMain.prepTime),
                cookTime = Event(recipeMain.cookTime),
            )
            return
        }
        // Creating a new recipe needs no load, so the detail state goes straight to SUCCESS with
        // the default empty fields.
        if (id == 0L) {
            _state.value = _state.value!!.copy(
                detail = UiDetailState.SUCCESS
            )
            return
        }
        // A repeated Initial for the same id with isFirst true does nothing, and negative ids are
        // ignored.
        if (recipeId != id && id > 0L) {
            recipeId = id
            getRecipe()
        }
    }

    private fun getRecipe() {
        if (loading) return
        loading = true
        _state.value = _state.value!!.copy(detail = UiDetailState.LOADING)
        viewModelScope.launch {
            try {
                // Only the request runs on the IO dispatcher; the code after it resumes in
                // viewModelScope, where the LiveData values are set directly.
                val recipe = withContext(dispatchersProvider.io()){
                    requestRecipeDetail(recipeId)
                }
                loading = false
                onNewRecipe(recipe)
                _state.value =
                    _state.value!!.copy(detail = UiDetailState.SUCCESS)
            } catch (failure: Exception) {
                loading = false
                // NOT_FOUND gets no failure Event, so the view shows the not-found state without
                // an error message; any other exception is passed along as failure.
                val state =
                    if (failure is NotFoundException) UiDetailState.NOT_FOUND else UiDetailState.FAILURE
                _state.value = _state.value!!.copy(
                    detail = state,
                    failure = if (state != UiDetailState.NOT_FOUND) Event(failure) else null
                )
            }
        }
    }

    private fun onSave() {
        // The name check comes before the actionLoading guard, so a blank name is flagged even
        // while a save is running.
        if (recipeMain.name.isBlank()) {
            _actionState.value = _actionState.value!!.copy(
                isNameError = true,
                failure = Event(Exception("请输入食谱名称"))
            )
            return
        }
        if (actionLoading) return

        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true, isNameError = false)
        viewModelScope.launch {
            try {
                val steps = _stepState.value!!
                val ingredients = _ingredientState.value!!
                val input = CreateOrEditRecipe(
                    id = recipeId,
                    name = recipeMain.name,
                    avatar = recipeMain.avatar,
                    description = recipeMain.desc,
                    prepTime = recipeMain.prepTime,
                    cookTime = recipeMain.cookTime,
                    servings = recipeMain.servings,
                    sourceName = recipeMain.sourceName,
                    sourceUrl = recipeMain.sourceUrl,
                    sharing = recipeMain.public,
                    tag = listOf(),
                    ingredients = ingredients.map {
                        // Splits the combined quantity text that onNewRecipe built back into two
                        // parts; second is passed before first in RecipeIngredient's argument
                        // order.
                        val pair = Utils.parseQuantityAndUnit(it.quantity)
                        // Each ingredient and step is sent with id 0L and in list order; the UI
                        // ids are not sent.
                        RecipeIngredient(
                            0L,
                            it.name,
                            null,
                            pair.second,
                            pair.first
                        )
                    },
                    steps = steps.map {
                        RecipeStep(
                            0L,
                            it.content,
                            it.avatar
                        )
                    }
                )
                withContext(dispatchersProvider.io()) {
                    // The created value from the loaded recipe, or the UiRecipeEditorMain default
                    // for a new one, goes along with the input.
                    submit(input, recipeMain.created)
                }
                // success stays true in the action state after this; nothing here resets it.
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = true
                )
            } catch (failure: Exception) {
                onActionFailure(failure)
            }
        }
    }

    private fun onSaveMain(name: String, desc: String) {
        // Only the working copy changes; no LiveData is emitted, so the view keeps showing its own
        // text.
        recipeMain = recipeMain.copy(name = name, desc = desc)
    }

    private fun onRetry() {
        // Reuses the recipeId stored by onInitial; if a load is already running, the call is
        // dropped by the loading guard.
        getRecipe()
    }

    private fun onPageSelected(position: Int) {
        _state.value = _state.value!!.copy(currentPanel = position)
    }

    private fun onNewRecipe(recipe: RecipeDetail) {
        recipeMain = UiRecipeEditorMain(
            name = recipe.recipe.name,
            avatar = recipe.recipe.avatar,
            desc = recipe.recipe.description,
            sourceName = recipe.recipe.sourceName,
            sourceUrl = recipe.recipe.sourceUrl,
            servings = recipe.recipe.servings,
            prepTime = recipe.recipe.prepTime,
            cookTime = recipe.recipe.cookTime,
            public = recipe.recipe.sharing,
            created = recipe.recipe.created
        )
        _mainState.value = _mainState.value!!.copy(
            main = Event(recipeMain),
            avatar = Event(recipeMain.avatar),
            avatarLoading = false,
            sourceName = Event(recipeMain.sourceName),
            servings = Event(recipe.recipe.servings),
            prepTime = Event(recipe.recipe.prepTime),
            cookTime = Event(recipe.recipe.cookTime),
        )
        // Ids are renumbered from 1 in list order, so later adds continue from the last id plus
        // one. The quantity text is the plain join, so quantityString 200 with unit g gives 200g.
        _ingredientState.value = recipe.ingredients.mapIndexed { index, ingredient ->
            UiRecipeEditorIngredient(
                id = index + 1,
                name = ingredient.name,
                quantity = ingredient.quantityString + ingredient.unit
            )
        }
        _stepState.value = recipe.steps.mapIndexed { index, step ->
            UiRecipeEditorStep(
                id = index + 1,
                content = step.content,
                avatar = step.avatar
            )
        }
    }

    private fun onSetTargetStep(item: UiRecipeEditorStep) {
        this.targetStep = item
    }

    private fun onSetTargetIngredient(item: UiRecipeEditorIngredient) {
        this.targetIngredient = item
    }

    private fun onAddSource(name: String, url: String) {
        recipeMain = recipeMain.copy(sourceName = name, sourceUrl = url)
        // Only sourceName is republished; the URL lives in recipeMain alone and is read back
        // through getSourcePair.
        _mainState.value = _mainState.value!!.copy(
            sourceName = Event(recipeMain.sourceName),
        )
    }

    private fun onSetPublic(public: Boolean) {
        // No LiveData carries the public flag, so the view has to keep its own display of it.
        recipeMain = recipeMain.copy(public = public)
    }

    private fun onSetServings(servings: Int) {
        recipeMain = recipeMain.copy(servings = servings)
        _mainState.value = _mainState.value!!.copy(
            servings = Event(servings),
        )
    }

    private fun onStartSetPrepTime() {
        isSetPrepTime = true
        isSetCookTime = false
    }

    private fun onStartSetCookTime() {
        isSetPrepTime = false
        isSetCookTime = true
    }

    private fun onSetTime(time: Int) {
        // A SetTime with neither flag set is ignored. With the prep flag set, hour 0 and minute 45
        // store prepTime 45 and clear the flag, so a second SetTime is ignored until the next
        // StartSet event.
        if (isSetPrepTime) {
            recipeMain = recipeMain.copy(prepTime = time)
            _mainState.value = _mainState.value!!.copy(
                prepTime = Event(time),
            )
            isSetPrepTime = false
        }else if (isSetCookTime) {
            recipeMain = recipeMain.copy(cookTime = time)
            _mainState.value = _mainState.value!!.copy(
                cookTime = Event(time),
            )
            isSetCookTime = false
        }

    }

    private fun onUploadImage(file: File) {
        // The avatarLoading flag inside the main state blocks a second upload until this one
        // finishes.
        if (_mainState.value!!.avatarLoading) return
        _mainState.value = _mainState.value!!.copy(avatarLoading = true)
        viewModelScope.launch {
            try {
                val result = withContext(dispatchersProvider.io()){
                    uploadImage(file)
                }
                // The avatar becomes whatever uploadImage returns, and is stored in both the
                // working copy and the published state.
                recipeMain = recipeMain.copy(avatar = result)
                _mainState.value = _mainState.value!!.copy(
                    avatarLoading = false,
                    avatar = Event(result)
                )
            } catch (failure: Exception) {
                // Upload failures go out on the same actionState failure channel as save failures,
                // but actionLoading is not touched.
                _mainState.value =
                    _mainState.value!!.copy(avatarLoading = false)
                _actionState.value = _actionState.value!!.copy(
                    failure = Event(failure)
                )
            }
        }
    }

    private fun onAddOrEditIngredient(item: UiRecipeEditorIngredient) {
        val list = _ingredientState.value!!.toMutableList()
        // A non-zero id replaces the entry with that id in place; a non-zero id not in the list is
        // dropped without any change.
        if (item.id != 0) {
            val index = list.indexOfFirst { it.id == item.id }
            if (index >= 0) {
                list[index] = item
            }
        } else {
            val last = list.lastOrNull()
            // The new id is one more than the id of the last entry, not the largest. For example,
            // ids 1, 2, 5 give 6, and removing 3 from 1, 2, 3 lets the next add reuse 3.
            list.add(item.copy(id = (last?.id ?: 0) + 1))
        }
        _ingredientState.value = list
    }

    private fun onRemoveIngredient(id: Int) {
        val list = _ingredientState.value!!.toMutableList()
        // Removes every entry with that id; an unknown id leaves the list as it was but still
        // emits a new copy.
        list.removeIf { it.id == id }
        _ingredientState.value = list
    }

    private fun onAddOrEditStep(item: UiRecipeEditorStep) {
        // Same id scheme as the ingredient list: 0 means append with the last id plus one, any
        // other id edits in place.
        val list = _stepState.value!!.toMutableList()
        if (item.id != 0) {
            val index = list.indexOfFirst { it.id == item.id }
            if (index >= 0) {
                list[index] = item
            }
        } else {
            val last = list.lastOrNull()
            list.add(item.copy(id = (last?.id ?: 0) + 1))
        }
        _stepState.value = list
    }

    private fun onRemoveStep(id: Int) {
        // Same removal rule as onRemoveIngredient.
        val list = _stepState.value!!.toMutableList()
        list.removeIf { it.id == id }
        _stepState.value = list
    }

    /**
     * Shared end of a failed save: it clears both the flag and the loading indicator so the user
     * can try again.
     */
    private fun onActionFailure(failure: Throwable) {
        actionLoading = false
        _actionState.value = _actionState.value!!.copy(
            loading = false,
            failure = Event(failure)
        )
    }
}
