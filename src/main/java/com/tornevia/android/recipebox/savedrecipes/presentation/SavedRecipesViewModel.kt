/*
 * Holds the saved-recipes screen state: the paged list and collections in listState, and dialogs,
 * progress, successes and failures in actionState. The list contents come only from the
 * getSavedRecipes flow collected from init; page requests through requestSavedRecipes only update
 * Pagination and the spinners, discarding the items part of their result. The view sends
 * SavedRecipesEvent values to handleEvent, which routes them to refresh, paging, dialog and action
 * handlers. Delete and add-to-meal-plan act on currentRecipe, which is set when recipe actions are
 * shown, and actionLoading keeps them from overlapping. LiveData is written from viewModelScope
 * coroutines, with use-case calls moved to the io dispatcher.
 */
package com.tornevia.android.recipebox.savedrecipes.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.domain.model.mealplan.InsertMealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.usecases.DeleteSavedRecipe
import com.tornevia.android.recipebox.common.domain.usecases.GetCollections
import com.tornevia.android.recipebox.common.domain.usecases.GetSavedRecipes
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollections
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertMealPlanItems
import com.tornevia.android.recipebox.common.domain.usecases.RequestSavedRecipes
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiSavedRecipeMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

@HiltViewModel
class SavedRecipesViewModel @Inject constructor(
    private val uiRecipeMapper: UiSavedRecipeMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val getSavedRecipes: GetSavedRecipes,
    private val requestSavedRecipes: RequestSavedRecipes,
    private val deleteSavedRecipe: DeleteSavedRecipe,
    private val getCollections: GetCollections,
    private val requestCollections: RequestCollections,
    private val addToMealPLan: RequestInsertMealPlanItems,
) : ViewModel() {
    /**
     * Both states get a default value in init, and every handler reads them back with !!, so they
     * must never be set to null.
     */
    private val _listState = MutableLiveData<SavedRecipesListState>()
    val listState: LiveData<SavedRecipesListState> get() = _listState
    private val _actionState = MutableLiveData<SavedRecipesActionState>()
    val actionState: LiveData<SavedRecipesActionState> get() = _actionState
    val canLoadMore get() = pagination.canLoadMore
    /**
     * Target of delete, edit and add-to-meal-plan: ShowRecipeActions sets it,
     * ShowCreateRecipeEditor clears it, and ShowEditRecipeEditor leaves it as is.
     */
    var currentRecipe: UiSavedRecipe? = null

    private var requestJob: Job? = null
    /**
     * True while a delete or add-to-meal-plan call runs, and any request arriving then is ignored;
     * it is reset on success and in onActionFailure.
     */
    private var actionLoading = false
    private val pagination: Pagination = Pagination.build()
    /**
     * The states are seeded first because loadPage and the flow collectors dereference them with
     * !!.
     */
    init {
        _listState.value = SavedRecipesListState()
        _actionState.value = SavedRecipesActionState()
        loadPage(1)
        loadCollections()
        subscribeToRecipesUpdate()
    }

    /**
     * As an expression body, the when must cover every event type, so a new event needs a branch
     * here before the code compiles.
     */
    fun handleEvent(event: SavedRecipesEvent) = when (event) {
        is SavedRecipesEvent.Refresh -> onRefresh()
        is SavedRecipesEvent.Retry -> onRetry()
        is SavedRecipesEvent.RequestMoreItems -> loadNextPage()
        is SavedRecipesEvent.DeleteRecipe -> onDeleteRecipe()
        is SavedRecipesEvent.ShowRecipeActions -> onShowRecipeActions(event.item)
        is SavedRecipesEvent.ShowCreateRecipeEditor -> onShowCreateRecipeEditor()
        is SavedRecipesEvent.ShowEditRecipeEditor -> onShowEditRecipeEditor()
        is SavedRecipesEvent.ShowFragmentActions -> onShowFragmentActions()
        is SavedRecipesEvent.AddToTodayMealPlan -> onAddToTodayMealPlan(event.tag)
    }

    private fun subscribeToRecipesUpdate() {
        // Each flow gets its own child coroutine because collect suspends until its flow ends, so
        // one coroutine would never reach the second flow. catch reports an upstream error and
        // then ends that flow, so no more updates arrive from it.
        viewModelScope.launch {
            launch { getSavedRecipes.invoke().catch { e -> onCachedFailure(e) }.collect(::onNewRecipeList) }
            launch { getCollections.invoke().catch { e -> onCachedFailure(e) }.collect(::onNewCollections) }
        }
    }

    private fun onShowRecipeActions(item: UiSavedRecipe) {
        currentRecipe = item
        _actionState.value = _actionState.value!!.copy(
            dialog = Event(SavedRecipesActionState.Dialog.RECIPE_ACTIONS)
        )
    }

    private fun onShowFragmentActions() {
        _actionState.value = _actionState.value!!.copy(
            dialog = Event(SavedRecipesActionState.Dialog.FRAGMENT_ACTIONS)
        )
    }

    private fun onShowCreateRecipeEditor() {
        // Cleared so the editor is not tied to the last selected recipe.
        currentRecipe = null
        _actionState.value = _actionState.value!!.copy(
            dialog = Event(SavedRecipesActionState.Dialog.RECIPE_EDITOR)
        )
    }

    /**
     * Leaves currentRecipe untouched, so it still holds the recipe chosen in the last
     * ShowRecipeActions.
     */
    private fun onShowEditRecipeEditor() {
        _actionState.value = _actionState.value!!.copy(
            dialog = Event(SavedRecipesActionState.Dialog.RECIPE_EDITOR)
        )
    }

    private fun onAddToTodayMealPlan(tag: MealPlanTag) {
        // Does nothing when no recipe is selected or another action is running.
        if (actionLoading.not() && currentRecipe != null) {
            actionLoading = true
            _actionState.value = _actionState.value!!.copy(loading = true)
            viewModelScope.launch {
                try {
                    // Read once before switching threads, so a later change to currentRecipe does
                    // not alter this request.
                    val recipeId = currentRecipe!!.id
                    withContext(dispatchersProvider.io()) {
                        // Adds one unit of the recipe, with the given meal tag, to the plan for
                        // the device's current date.
                        addToMealPLan.invoke(
                            dateAt = LocalDate.now(), items = listOf(
                                InsertMealPlanItem(
                                    itemId = recipeId,
                                    itemType = MealPlanItemType.RECIPE,
                                    tag = tag,
                                    quantity = 1.0,
                                    unit = "份",
                                )
                            )
                        )
                    }
                    // Cleared here and in onActionFailure; if neither ran, every later action
                    // would be ignored.
                    actionLoading = false
                    _actionState.value = _actionState.value!!.copy(
                        loading = false,
                        success = Event(SavedRecipesActionState.Success.ADD_TO_MEAL_PLAN)
                    )
                } catch (e: Exception) {
                    onActionFailure(e)
                }
            }
        }
    }

    /**
     * Refresh reloads the first page and the collections; Retry below repeats only the current
     * page.
     */
    private fun onRefresh() {
        loadPage(1)
        loadCollections()
    }

    private fun onRetry() {
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        // Example: after page 2 has loaded, currentPage becomes 3 and page 3 is requested; nothing
        // happens once canLoadMore is false.
        if (pagination.canLoadMore.not()) return
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    internal fun onNewRecipeList(items: List<Recipe>) {
        // Example: shown [A, B, C], flow emits [B, C, D]; intersect gives [B, C] in shown order
        // and subtract gives [D], so the list becomes [B, C, D]. An item that no longer equals its
        // old version loses its place and is appended at the end.
        val uiItems = items.map(uiRecipeMapper::mapToView)
        val recipes = _listState.value!!.recipes
        // Keep the existing recipes that are still present, then append the new ones
        val allItems = recipes.intersect(uiItems.toSet()) +
                uiItems.subtract(recipes.toSet())
        _listState.value = _listState.value!!.copy(
            recipes = allItems.toList(),
        )
    }

    internal fun onNewCollections(items: List<RecipeCollection>) {
        _listState.value = _listState.value!!.copy(
            collections = items
        )
    }

    private fun loadPage(page: Int) {
        // No new request starts while one is running; for page 1 only the head spinner is turned
        // off, so a refresh made during loading is dropped.
        if (pagination.isLoading) {
            if (page == 1) {
                _listState.value = _listState.value!!.copy(listHeadLoading = false)
            }
            return
        }
        when (page) {
            1 -> {
                // Page 1 restarts paging through pagination.refresh(); any other page only sets
                // currentPage.
                requestJob?.cancel()
                pagination.refresh()
            }
            else -> {
                pagination.currentPage = page
            }
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        // isLoading must be cleared on both success and failure, or every later load stops here.
        if (pagination.isLoading) return
        pagination.isLoading = true
        // The first page shows the head spinner and keeps the old foot state; later pages show a
        // foot spinner instead.
        val itemLoading = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) itemLoading else UiFootLoading(
                loading = true
            )
        )
        viewModelScope.launch {
            try {
                val result = withContext(dispatchersProvider.io()) {
                    requestSavedRecipes.invoke(pagination.currentPage)
                }
                // Only the paging info is used, because list contents arrive through
                // onNewRecipeList.
                val (_, pagingInfo) = result
                pagination.update(pagingInfo)
                // The foot state now tells the view whether the list is empty or has reached its
                // end.
                _listState.value = _listState.value!!.copy(
                    listHeadLoading = false, listFootLoading = UiFootLoading(
                        empty = pagination.isEmpty, end = pagination.isEnd
                    )
                )
                pagination.isLoading = false
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun loadCollections() {
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) { requestCollections.invoke() }
            } catch (e: Exception) {
                onCollectionsFailure(e)
            }
        }
    }

    /**
     * Clears loading so Retry or paging can run again, shows a failed foot, and also posts the
     * error as an action event.
     */
    private fun onFailure(failure: Throwable) {
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(failure = true),
        )
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }

    private fun onCollectionsFailure(failure: Throwable) {
        // NoDataException is not reported to the view; any other collections failure is.
        if (failure !is NoDataException) {
            _actionState.value = _actionState.value!!.copy(failure = Event(failure))
        }
    }

    /**
     * Called from the flows' catch; it sets only the action failure and leaves the list as is.
     */
    internal fun onCachedFailure(failure: Throwable) {
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }

    private fun onDeleteRecipe() {
        if (actionLoading.not() && currentRecipe != null) {
            actionLoading = true
            viewModelScope.launch {
                try {
                    val recipeId = currentRecipe!!.id
                    // The list is not edited here; the recipe leaves it only when the
                    // getSavedRecipes flow emits a list without it, through onNewRecipeList.
                    withContext(dispatchersProvider.io()) { deleteSavedRecipe.invoke(recipeId) }
                    actionLoading = false
                    _actionState.value = _actionState.value!!.copy(
                        loading = false,
                        success = Event(SavedRecipesActionState.Success.DELETE_RECIPE)
                    )
                } catch (e: Exception) {
                    onActionFailure(e)
                }
            }
        }
    }

    /**
     * Ends the running action so the next delete or add can start, and posts the error for the
     * view.
     */
    private fun onActionFailure(failure: Throwable) {
        actionLoading = false
        _actionState.value = _actionState.value!!.copy(
            loading = false, failure = Event(failure)
        )
    }


}
