/*
 * Drives the recipe detail screen: it loads a recipe by id, exposes it as list items, runs user
 * actions against it and sends one-off dialog requests to the UI. Screen events enter through
 * handleEvent and are routed to private handlers. Loading first subscribes to a local copy through
 * getRecipe, then requests the full detail and, for a forked recipe, its master recipe. The
 * fetched RecipeDetail is kept in recipeDetail, which the action handlers, dialog guards and menu
 * state all read. Two flags, loading and actionLoading, keep a second request of the same kind
 * from starting while one is still running.
 */
package com.tornevia.android.recipebox.recipe.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.NotFoundException
import com.tornevia.android.recipebox.common.domain.model.mealplan.InsertMealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeNutrient
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeStep
import com.tornevia.android.recipebox.common.domain.usecases.CollectRecipe
import com.tornevia.android.recipebox.common.domain.usecases.DeleteSavedRecipe
import com.tornevia.android.recipebox.common.domain.usecases.ForkRecipe
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertMealPlanItems
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeDetail
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiRecipeDetailMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.recipe.usecases.GetRecipe
import com.tornevia.android.recipebox.recipe.usecases.RequestGetRecipeDetail
import com.tornevia.android.recipebox.recipe.usecases.RequestMasterRecipe

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RecipeViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getRecipe: GetRecipe,
    private val requestGetRecipeDetail: RequestGetRecipeDetail,
    private val requestMasterRecipe: RequestMasterRecipe,
    private val deleteSavedRecipe: DeleteSavedRecipe,
    private val collectRecipe: CollectRecipe,
    private val forkRecipe: ForkRecipe,
    private val uiRecipeDetailMapper: UiRecipeDetailMapper,
    private val addToMealPLan: RequestInsertMealPlanItems
) : ViewModel() {

    /**
     * Set in init, so the `!!` reads of _state, _actionState and _menuState further down never
     * meet null; viewModelScope runs on the main dispatcher, which lets the handlers call setValue
     * directly.
     */
    private val _state = MutableLiveData<RecipeViewState>()
    val state: LiveData<RecipeViewState> get() = _state
    private val _actionState = MutableLiveData<RecipeActionState>()
    val actionState: LiveData<RecipeActionState> get() = _actionState
    /**
     * Null until a recipe has loaded; otherwise owner, collected or empty, as worked out by
     * recipeState.
     */
    private val _menuState = MutableLiveData<RecipeState?>()
    val menuState: LiveData<RecipeState?> get() = _menuState
    /**
     * Created with no capacity, so each send suspends until the UI collects it; receiveAsFlow
     * hands each dialog request to a single collector instead of replaying it.
     */
    private val actionDialogChannel = Channel<RecipeActionDialog>()
    val actionDialogEvent: Flow<RecipeActionDialog> = actionDialogChannel.receiveAsFlow()
    /**
     * Zero means nothing has been loaded yet; onInitial checks for this, and onFork replaces it
     * with the fork's id.
     */
    private var recipeId = 0L
    private var recipeName = "食谱"
    /**
     * Null until the first successful load; the action handlers and dialog guards return early
     * while it is null.
     */
    private var recipeDetail: RecipeDetail? = null
    private var loading = false
    private var actionLoading = false
    /**
     * Set only when the loaded recipe belongs to the user; onShowEditorDialog refuses to open the
     * editor while it is still zero.
     */
    var editRecipeId = 0L

    init {
        _state.value = RecipeViewState()
        _actionState.value = RecipeActionState()
        _menuState.value = null
    }

    fun handleEvent(event: RecipeEvent) {
        when (event) {
            is RecipeEvent.Initial -> onInitial(event.id, event.isFirst)
            is RecipeEvent.Retry -> onRetry()
            is RecipeEvent.ChangeServings -> onChangeServings(event.number)
            is RecipeEvent.Delete -> onDeleteRecipe()
            is RecipeEvent.Collect -> onCollect(event.isCollect)
            is RecipeEvent.ShowDeleteConfirm -> onShowDeleteConfirm()
            is RecipeEvent.ShowAddToDialog -> onShowAddToDialog()
            is RecipeEvent.ShowCookModeDialog -> onShowCookModeDialog()
            is RecipeEvent.ShowNutrientDialog -> onShowNutrientDialog()
            is RecipeEvent.ShowEditorDialog -> onShowEditorDialog()
            is RecipeEvent.Fork -> onFork()
            is RecipeEvent.AddToTodayMealPlan -> onAddToTodayMealPlan(event.tag)
        }
    }

    /**
     * Returns an empty list before anything has loaded, so callers need no null check.
     */
    fun getRecipeSteps(): List<RecipeStep> {
        return recipeDetail?.steps ?: emptyList()
    }

    fun getRecipeNutrient(): RecipeNutrient? {
        return recipeDetail?.nutrient
    }

    private fun onInitial(id: Long, isFirst: Boolean) {
        // Loading only starts when the id differs from the current one and `isFirst` is set, or
        // this view model has loaded nothing yet (a fresh one after the process was killed). A
        // repeated Initial with the same id keeps the state already loaded.
        if (id != recipeId && (isFirst || recipeId == 0L)) {
            recipeId = id
            subscribeToRecipe()
            onRequestRecipe()
        }
    }

    private fun onRetry() {
        onRequestRecipe()
    }

    /**
     * The loading flag drops a retry while a request is still running; the flag is cleared on
     * success, and on failure through onFailure.
     */
    private fun onRequestRecipe() {
        if (loading) return
        loading = true
        _state.value = _state.value!!.copy(
            loading = UiFootLoading(loading = true)
        )
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher, and the LiveData updates after it run
                // back on the main thread.
                val data = withContext(dispatchersProvider.io()) {
                    requestGetRecipeDetail(recipeId)
                }
                loading = false
                recipeName = data.recipe.name
                onNewRecipe(data)
                // The menu is refreshed only after onNewRecipe has stored recipeDetail, because
                // recipeState reads that field.
                _menuState.value = recipeState

                // 加载母食谱
                if (data.recipe.forkedRecipeId > 0L) {
                    // The master request runs inside the same try block, so if it fails, onFailure
                    // puts the footer into its failure state even though the detail is already on
                    // screen.
                    val recipe = withContext(dispatchersProvider.io()) {
                        requestMasterRecipe(data.recipe.forkedRecipeId)
                    }
                    onNewMasterRecipe(recipe)
                }
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    /**
     * Puts a MasterRecipe row straight after the Head item; if the mapped list has no Head, the
     * master recipe is not shown.
     */
    private fun onNewMasterRecipe(data: Recipe) {
        val current = _state.value!!
        val items = current.items.toMutableList()
        val itemIdx = items.indexOfFirst { it is UiRecipeDetail.Head }
        if (itemIdx >= 0) {
            items.add(
                itemIdx + 1,
                UiRecipeDetail.MasterRecipe(data.id, data.avatar, data.name)
            )
            _state.value = current.copy(
                items = items
            )
        }
    }

    /**
     * Shows the locally stored recipe, if getRecipe returns one, while the network request is
     * still running; onRequestRecipe later overwrites it with fresh data.
     */
    private fun subscribeToRecipe() {
        viewModelScope.launch {
            try {
                getRecipe(recipeId)?.let { recipe ->
                    if (recipeName.isNotBlank()) {
                        recipeName = recipe.recipe.name
                        onNewRecipe(recipe)
                    }
                }
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    /**
     * Replaces every list item with the mapper's output, so rows added earlier, such as the
     * MasterRecipe row, are lost unless they are added again afterwards.
     */
    private fun onNewRecipe(data: RecipeDetail) {
        recipeDetail = data
        if (data.recipe.isOwner) {
            editRecipeId = data.recipe.id
        }
        val items = uiRecipeDetailMapper.mapToView(data)
        _state.value = _state.value!!.copy(
            loading = UiFootLoading(),
            notFound = false,
            name = recipeName,
            items = items
        )
    }

    /**
     * number is added to the current servings, e.g. +1 or -1. Example: servings 2, number +1 gives
     * newSer 3, and an ingredient of quantity 200 becomes 200 * 3 / 2 = 300.
     */
    private fun onChangeServings(number: Int) {
        val current = _state.value!!
        val items = current.items.toMutableList()
        val itemIdx = items.indexOfFirst { it is UiRecipeDetail.IngredientHead }
        if (itemIdx >= 0) {
            val headItem = items[itemIdx] as UiRecipeDetail.IngredientHead
            val newSer = headItem.servings + number
            // A result of zero or less is ignored; for example, servings 1 with number -1 gives 0,
            // and the list stays unchanged.
            if (newSer <= 0) {
                return
            }
            items[itemIdx] = headItem.copy(servings = newSer)
            // Each ingredient is scaled from the old servings in headItem, not the new value, so
            // ratios stay correct across repeated changes.
            items.forEachIndexed { idx, item ->
                if (item is UiRecipeDetail.Ingredient) {
                    items[idx] = item.copy(quantity = item.quantity * newSer / headItem.servings)
                }
            }
            _state.value = current.copy(items = items)
        }
    }

    /**
     * Like the other actions, this runs only after a recipe has loaded and only one at a time,
     * guarded by actionLoading; the loading indicator is shown in actionState.
     */
    private fun onDeleteRecipe() {
        if (actionLoading) return
        recipeDetail?: return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    deleteSavedRecipe(recipeId)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false, success = Event(RecipeActionState.Success.DELETE_RECIPE))
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    private fun onCollect(isCollect: Boolean) {
        if (actionLoading) return
        recipeDetail?: return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    collectRecipe(recipeId, isCollect)
                }
                actionLoading = false
                // The collected flag is updated in place instead of reloading, so that
                // recipeState, read just below, reports the new menu state.
                recipeDetail = recipeDetail!!.copy(recipe = recipeDetail!!.recipe.copy(collected = isCollect))
                val successState = if (isCollect) RecipeActionState.Success.COLLECTED_RECIPE else RecipeActionState.Success.CANCEL_COLLECT_RECIPE
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(successState)
                )
                _menuState.value = recipeState
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    /**
     * After a successful fork, the screen switches to the new copy: recipeId and the items are
     * replaced, so later actions target the fork, and the editor dialog is requested.
     */
    private fun onFork() {
        if (actionLoading) return
        recipeDetail?: return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                val result = withContext(dispatchersProvider.io()) {
                    forkRecipe(recipeId)
                }
                actionLoading = false
                recipeId = result.recipe.id
                onNewRecipe(result)
                _actionState.value = _actionState.value!!.copy(loading = false)
                _menuState.value = recipeState
                // send suspends until the UI collects the request; it is called last so that the
                // state updates above are already published when the editor opens.
                actionDialogChannel.send(RecipeActionDialog.RecipeEditor)
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    private fun onAddToTodayMealPlan(tag: MealPlanTag) {
        if (actionLoading) return
        recipeDetail ?: return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Adds one serving of this recipe to today's meal plan under the chosen tag;
                    // the date comes from the device clock at the moment the action runs.
                    addToMealPLan(
                        dateAt = LocalDate.now(),
                        items = listOf(
                            InsertMealPlanItem(
                                itemId = recipeId,
                                itemType = MealPlanItemType.RECIPE,
                                tag = tag,
                                quantity = 1.0,
                                unit = "份"
                            )
                        )
                    )
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(RecipeActionState.Success.ADD_TO_MEAL_PLAN)
                )
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    /**
     * Unlike the other dialog handlers, this one is not guarded by recipeDetail; onDeleteRecipe
     * then does nothing if no recipe is loaded.
     */
    private fun onShowDeleteConfirm() {
        viewModelScope.launch {
            actionDialogChannel.send(RecipeActionDialog.DeleteConfirm)
        }
    }

    private fun onShowAddToDialog() {
        if (recipeDetail == null) return
        viewModelScope.launch {
            actionDialogChannel.send(RecipeActionDialog.AddToDialog)
        }
    }

    private fun onShowCookModeDialog() {
        if (recipeDetail == null) return
        viewModelScope.launch {
            actionDialogChannel.send(RecipeActionDialog.CookModeDialog)
        }
    }

    private fun onShowNutrientDialog() {
        // The nutrient dialog is requested only when the loaded recipe has nutrient data, which
        // getRecipeNutrient then returns.
        if (recipeDetail == null || recipeDetail?.nutrient == null) return
        viewModelScope.launch {
            actionDialogChannel.send(RecipeActionDialog.NutrientDialog)
        }
    }

    private fun onShowEditorDialog() {
        if (recipeDetail == null || editRecipeId == 0L) return
        viewModelScope.launch {
            actionDialogChannel.send(RecipeActionDialog.RecipeEditor)
        }
    }

    /**
     * Returns null while no recipe is loaded. Ownership outranks collection: an owned recipe that
     * is also collected still yields OWNER.
     */
    private val recipeState: RecipeState?
        get() {
            val owner = recipeDetail?.recipe?.isOwner ?: return null
            val collected = recipeDetail!!.recipe.collected
            return when {
                owner -> RecipeState.OWNER
                collected -> RecipeState.COLLECTED
                else -> RecipeState.EMPTY
            }
        }

    /**
     * notFound is true only for a NotFoundException, which lets the screen show a not-found view
     * instead of a plain retry footer.
     */
    private fun onFailure(failure: Throwable) {
        loading = false
        _state.value = _state.value!!.copy(
            loading = UiFootLoading(failure = true),
            notFound = failure is NotFoundException,
            failure = Event(failure)
        )
    }

    /**
     * Clears actionLoading so that the next action can start, and wraps the error in an Event for
     * the UI.
     */
    private fun onActionFailure(failure: Throwable) {
        actionLoading = false
        _actionState.value = _actionState.value!!.copy(
            loading = false,
            failure = Event(failure)
        )
    }
}
