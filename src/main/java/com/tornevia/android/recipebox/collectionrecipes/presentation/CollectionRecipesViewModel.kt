/*
 * Drives a screen that lists the recipes of one collection and runs batch actions on the recipes
 * the user has checked. Every request from the screen goes through handleEvent, and the Initial
 * event must come first, because it sets collectionId. Initial also starts a paged network
 * request, and starts a subscription whose flow supplies the recipe rows. Paging flags and loading
 * indicators are published in listState. Action mode, checked ids and the results of deleting
 * recipes, deleting the collection or adding to today's meal plan are published in actionState as
 * one-shot Events, and only one such action runs at a time.
 */
package com.tornevia.android.recipebox.collectionrecipes.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.collectionrecipes.usecases.DeleteCollection
import com.tornevia.android.recipebox.collectionrecipes.usecases.DeleteCollectionRecipes
import com.tornevia.android.recipebox.collectionrecipes.usecases.GetCollectionRecipes
import com.tornevia.android.recipebox.collectionrecipes.usecases.RequestCollectionRecipes
import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.mealplan.InsertMealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertMealPlanItems
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiSavedRecipeMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import java.time.LocalDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class CollectionRecipesViewModel @Inject constructor(
    private val uiRecipeMapper: UiSavedRecipeMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val getCollectionRecipes: GetCollectionRecipes,
    internal val requestCollectionRecipes: RequestCollectionRecipes,
    internal val deleteCollectionRecipes: DeleteCollectionRecipes,
    internal val deleteCollection: DeleteCollection,
    internal val addToMealPLan: RequestInsertMealPlanItems
) : ViewModel() {
    /**
     * Blocks a second action while one of the three actions is running; it is cleared on success
     * or in onActionFailure.
     */
    private var actionLoading: Boolean = false
    /**
     * Zero means no collection has been chosen yet; onInitial rejects zero and compares against
     * this value to skip reloading when the same id arrives again.
     */
    internal var collectionId: Long = 0
    /**
     * Holds the most recent page request so that a first-page reload can cancel it.
     */
    private var requestJob: Job? = null
    private val _listState: MutableLiveData<CollectionRecipesListState> = MutableLiveData()
    private val _actionState: MutableLiveData<CollectionRecipesActionState> = MutableLiveData()

    val listState: LiveData<CollectionRecipesListState>
        get() = _listState

    val actionState: LiveData<CollectionRecipesActionState>
        get() = _actionState

    /**
     * Shared paging state: current page, totals and the loading and failure flags that loadPage,
     * onRequestItems and onFailure read and write.
     */
    internal val pagination = Pagination.build()

    val canLoadMore: Boolean
        get() = pagination.canLoadMore

    private val _checkedIds: MutableSet<Long> = mutableSetOf()

    /**
     * A read-only view of _checkedIds, not a copy, so later checks and unchecks show through it.
     */
    val checkedIds: Set<Long> = _checkedIds

    /**
     * Seeding both LiveData values here is what lets the later `value!!.copy(...)` calls rely on a
     * non-null value.
     */
    init {
        _listState.value = CollectionRecipesListState()
        _actionState.value = CollectionRecipesActionState()
    }

    fun handleEvent(event: CollectionRecipesEvent) {
        when (event) {
            is CollectionRecipesEvent.Initial -> {
                onInitial(event.collectionId)
            }
            is CollectionRecipesEvent.Refresh -> {
                onRefresh()
            }
            is CollectionRecipesEvent.Retry -> {
                onRetry()
            }
            is CollectionRecipesEvent.RequestMoreItems -> {
                loadNextPage()
            }
            is CollectionRecipesEvent.DeleteRecipes -> {
                onDeleteRecipes()
            }
            is CollectionRecipesEvent.DeleteCollection -> {
                onDeleteCollection()
            }
            is CollectionRecipesEvent.DestroyActionMode -> {
                onDestroyActionMode()
            }
            is CollectionRecipesEvent.CreateActionMode -> {
                onCreateActionMode(event.itemId)
            }
            is CollectionRecipesEvent.CheckItem -> {
                onCheckItem(event.itemId, event.isChecked)
            }
            is CollectionRecipesEvent.AddToTodayMealPlan -> {
                onAddToTodayMealPlan(event.tag)
            }
        }
    }

    fun checkedIsReady() = _checkedIds.isNotEmpty()

    private fun onInitial(collectionId: Long) {
        // An id of 0 ends the list as empty and posts a failure event; no request is made.
        if (collectionId == 0L) {
            _listState.value = _listState.value!!.copy(
                listHeadLoading = false,
                listFootLoading = UiFootLoading(empty = true)
            )
            _actionState.value = _actionState.value!!.copy(failure = Event(Throwable("无效的收藏夹ID")))
            return
        }
        if (this.collectionId != collectionId) {
            this.collectionId = collectionId
            loadPage(pageNumber = 1)
            // The subscription is started after the first page request has been launched, and it
            // delivers rows independently of that request.
            subscribeToRecipesUpdate()
        }
    }

    private fun subscribeToRecipesUpdate() {
        // Collects until viewModelScope is cleared; a flow error only posts a failure event and
        // leaves the list state untouched.
        viewModelScope.launch {
            getCollectionRecipes(collectionId)
                .catch { onCachedFailure(it) }
                .collect { onNewRecipeList(it) }
        }
    }

    private fun onRefresh() {
        loadPage(pageNumber = 1)
    }

    private fun onRetry() {
        // Reissues the current page, which after a failed loadNextPage is the page that failed.
        loadPage(pagination.currentPage)
    }

    // While a request is in progress nothing new is requested;
    // a first-page request then only clears the refreshing flag.
    private fun loadPage(pageNumber: Int) {
        if (pagination.isLoading) {
            if (pageNumber == 1) _listState.value =
                _listState.value!!.copy(listHeadLoading = false)
            return
        }
        // A first page cancels any earlier job and resets pagination; any other page only sets
        // currentPage before the request.
        if (pageNumber == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = pageNumber
        }
        onRequestItems()
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        // The page is advanced here, so loadPage sets currentPage to the value it already has: on
        // page 2 with more to load, currentPage becomes 3 and page 3 is requested.
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }

    private fun onRequestItems() {
        // Prevents two requests from running at once even if this is reached directly.
        if (pagination.isLoading) return
        pagination.isLoading = true
        val listFootLoading = _listState.value!!.listFootLoading
        // The head indicator shows only for the first page, and later pages show a loading footer;
        // a first-page load keeps whatever footer was shown before.
        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) listFootLoading
                else UiFootLoading(loading = true)
        )
        requestJob = viewModelScope.launch {
            try {
                // Only the totals part of the result is used; the recipe rows reach the screen
                // through the flow collected in subscribeToRecipesUpdate.
                val (_, totals) = withContext(dispatchersProvider.io()) {
                    requestCollectionRecipes(collectionId, pagination.currentPage)
                }
                // Totals must be applied before isEmpty and isEnd are read to build the footer.
                pagination.update(totals)
                _listState.value = _listState.value!!.copy(
                    totals = pagination.totals,
                    listHeadLoading = false,
                    listFootLoading = UiFootLoading(
                        empty = pagination.isEmpty,
                        end = pagination.isEnd
                    )
                )
                // Loading is cleared only after the new state is published, so no further page can
                // start in between.
                pagination.isLoading = false
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    // Keeps the shown recipes that are still present in their order and appends the new ones.
    internal fun onNewRecipeList(items: List<Recipe>) {
        // The incoming recipes are mapped to UI models, and all comparisons below rely on the
        // equality of those models. For example, shown [A, B, C] and incoming [D, B, A] give [A,
        // B] in shown order, then the new D, so the result is [A, B, D].
        val itemsToDeleteSet = items.map { uiRecipeMapper.mapToView(it) }
        val existItems = _listState.value!!.recipes
        val newItemsInOrder = itemsToDeleteSet.subtract(existItems.toSet())
        val intersectItemsInOrder = existItems.intersect(itemsToDeleteSet.toSet()).toList()
        _listState.value = _listState.value!!.copy(recipes = intersectItemsInOrder + newItemsInOrder)
    }

    private fun onAddToTodayMealPlan(tag: MealPlanTag) {
        // Does nothing while another action runs or when no recipe is checked.
        if (actionLoading || _checkedIds.isEmpty()) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(
            loading = true
        )
        viewModelScope.launch {
            try {
                // The checked ids are copied before switching threads, so checks made during the
                // request do not change what is sent.
                val ids = _checkedIds.toList()
                withContext(dispatchersProvider.io()) {
                    // Each checked recipe becomes one meal plan item for today with the given tag
                    // and a quantity of 1.0.
                    val date = LocalDate.now()
                    val list = ids.map {
                        InsertMealPlanItem(
                            it, MealPlanItemType.RECIPE, tag,
                            1.0, "份"
                        )
                    }.toList()
                    addToMealPLan(date, list)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(CollectionRecipesActionState.Success.ADD_TO_MEAL_PLAN)
                )
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    /**
     * A failed page request marks pagination as failed, shows a failure footer and also posts the
     * error as an event.
     */
    private fun onFailure(failure: Throwable) {
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(failure = true)
        )
        _actionState.value = _actionState.value!!.copy(
            failure = Event(failure)
        )
    }

    /**
     * Failures from the cached-recipes flow only post an event; paging and the list stay as they
     * were.
     */
    internal fun onCachedFailure(failure: Throwable) {
        _actionState.value = _actionState.value!!.copy(
            failure = Event(failure)
        )
    }

    private fun onDeleteRecipes() {
        // The checked set is not cleared after deletion; it is cleared only when action mode is
        // destroyed.
        if (actionLoading || _checkedIds.isEmpty()) return
        actionLoading = true
        viewModelScope.launch {
            try {
                val ids = _checkedIds.toList()
                withContext(dispatchersProvider.io()) {
                    deleteCollectionRecipes(collectionId, ids)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(CollectionRecipesActionState.Success.DELETE_RECIPES)
                )
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    private fun onDeleteCollection() {
        // Deleting the collection does not depend on the checked recipes, so only the busy flag is
        // checked.
        if (actionLoading) return
        actionLoading = true
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    deleteCollection(collectionId)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(CollectionRecipesActionState.Success.DELETE_COLLECTION)
                )
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    private fun onActionFailure(failure: Throwable) {
        // Resetting the flag lets a later action run after this one failed.
        actionLoading = false
        _actionState.value = _actionState.value!!.copy(
            loading = false,
            failure = Event(failure)
        )
    }

    private fun onCreateActionMode(itemId: Long) {
        // Only the first long-pressed item is checked when action mode starts; later create events
        // are ignored.
        if (_actionState.value!!.actionMode == true) return
        _checkedIds.add(itemId)
        // The mutable set itself is placed in the state, so the state sees later changes to it.
        _actionState.value = _actionState.value!!.copy(
            actionMode = true,
            checkedIds = _checkedIds
        )
    }

    private fun onDestroyActionMode() {
        // Leaving action mode clears the checks and publishes a new empty set rather than the
        // cleared instance.
        if (_actionState.value!!.actionMode == false) return
        _checkedIds.clear()
        _actionState.value = _actionState.value!!.copy(
            actionMode = false,
            checkedIds = setOf()
        )
    }

    private fun onCheckItem(id: Long, isChecked: Boolean) {
        // Adding an id that is already checked or removing one that is not leaves the set
        // unchanged, but the state is still republished.
        if (isChecked) {
            _checkedIds.add(id)
        } else {
            _checkedIds.remove(id)
        }
        _actionState.value = _actionState.value!!.copy(checkedIds = _checkedIds)
    }
}
