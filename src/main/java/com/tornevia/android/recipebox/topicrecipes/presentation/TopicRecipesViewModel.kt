/*
 * Drives a topic's recipe screen by turning each TopicRecipesEvent into list or action state
 * exposed as LiveData. Initial must arrive first with a nonzero id: it records the topic, requests
 * page 1 and starts collecting the topic's recipe flow, which fills the list's items. Page
 * requests go through one shared Pagination object, whose isLoading flag allows one request at a
 * time, and only update the refresh indicator and footer. Collecting a recipe and adding the
 * current item to today's meal plan report results through actionState as one-shot Events.
 */
package com.tornevia.android.recipebox.topicrecipes.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.mealplan.InsertMealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertMealPlanItems
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeCollectable
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiRecipeCollectableMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.topicrecipes.usecases.CollectRecipe
import com.tornevia.android.recipebox.topicrecipes.usecases.GetTopicRecipes
import com.tornevia.android.recipebox.topicrecipes.usecases.RequestTopicRecipes

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class TopicRecipesViewModel @Inject constructor(
    private val uiRecipeMapper: UiRecipeCollectableMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val getTopicRecipes: GetTopicRecipes,
    private val requestTopicRecipes: RequestTopicRecipes,
    private val collectRecipe: CollectRecipe,
    private val addToMealPLan: RequestInsertMealPlanItems
) : ViewModel() {

    private val _listState = MutableLiveData<TopicRecipesListState>()
    val listState: LiveData<TopicRecipesListState>
        get() = _listState
    private val _actionState = MutableLiveData<TopicRecipesActionState>()
    val actionState: LiveData<TopicRecipesActionState>
        get() = _actionState

    /**
     * Holds the running page request so that a page-1 load can cancel it before resetting
     * pagination.
     */
    private var requestJob: Job? = null
    /**
     * Zero means no topic yet. onInitial reloads only when the id changes, so a repeated Initial
     * with the same id does nothing.
     */
    private var topicId: Long = 0
    private val pagination = Pagination.build()
    val canLoadMore get() = pagination.canLoadMore
    /**
     * Ids with a collect request in flight; further taps on the same id are ignored until that
     * request ends.
     */
    private val actionIdList = mutableSetOf<Long>()
    /**
     * The recipe that AddToTodayMealPlan acts on; the caller must set it first, or the event is
     * dropped.
     */
    var currentItem: UiRecipeCollectable? = null

    /**
     * Both LiveData get a value here because every handler below reads value with !!.
     */
    init {
        _listState.value = TopicRecipesListState()
        _actionState.value = TopicRecipesActionState()
    }

    fun handleEvent(event: TopicRecipesEvent) {
        when (event) {
            is TopicRecipesEvent.Initial -> onInitial(event.topicId, event.topicName)
            is TopicRecipesEvent.Refresh -> onRefresh()
            is TopicRecipesEvent.Retry -> onRetry()
            is TopicRecipesEvent.RequestMoreItems -> loadNextPage()
            is TopicRecipesEvent.CollectItem -> {
                onCollectItem(event.itemId, event.collected)
            }
            is TopicRecipesEvent.AddToTodayMealPlan -> onAddToTodayMealPlan(event.tag)
        }
    }

    private fun onInitial(id: Long, name: String) {
        // A zero id stops the refresh indicator, marks the footer empty and emits a failure event
        // with a fixed message, without requesting anything.
        if (id == 0L) {
            _listState.value = _listState.value!!.copy(isRefreshing = false,
                listFootLoading = UiFootLoading(empty = true),
                listActionFailure = Event(Throwable("无效的专题ID")))
            return
        }
        if (topicId != id) {
            topicId = id
            loadPage(1)
            // The subscription reads topicId when it starts, so topicId must be assigned before
            // this call.
            subscribeToRecipesUpdate()
        }
    }

    private fun subscribeToRecipesUpdate() = viewModelScope.launch {
        getTopicRecipes(topicId).catch {
            onCachedFailure(it)
        }.collect {
            onNewRecipeList(it)
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // loadNextPage advances currentPage before requesting, so after a failure this requests
        // the same page again.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        // For example, with currentPage at 2 and more pages left, currentPage becomes 3 and page 3
        // is requested.
        if(!pagination.canLoadMore) return
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // A request already in flight wins. For a pull-to-refresh (page 1) the indicator is turned
        // off so it does not spin forever.
        if(pagination.isLoading) {
            if(page == 1) {
                _listState.value = _listState.value!!.copy(isRefreshing = false)
            }
            return
        }
        // Page 1 resets pagination. Any other page only moves currentPage.
        if(page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else pagination.currentPage = page
        onRequestItems()
    }

    private fun onRequestItems() {
        if(pagination.isLoading)
            return
        pagination.isLoading = true
        // On the first page the refresh indicator shows and the footer stays as it was; later
        // pages show a loading footer instead.
        val currentListFootLoading = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(isRefreshing = pagination.isFirstPage,
            listFootLoading = if(pagination.isFirstPage) currentListFootLoading
            else UiFootLoading(loading = true))
        requestJob = viewModelScope.launch {
            try {
                // Runs on the IO dispatcher. Only the returned pagination is used; the recipes
                // reach the list through the flow subscription.
                val (_, receivedPagination) = withContext(dispatchersProvider.io()) {
                    requestTopicRecipes(topicId, pagination.currentPage)
                }
                // The footer's empty and end flags come from the pagination after this update.
                // isLoading is cleared here on success and in onFailure on error.
                pagination.update(receivedPagination)
                _listState.value = _listState.value!!.copy(isRefreshing = false,
                    listFootLoading = UiFootLoading(empty = pagination.isEmpty, end = pagination.isEnd))
                pagination.isLoading = false
            } catch (ex: Exception) {
                onFailure(ex)
            }
        }
    }

    // Appends only the recipes that are not already in the list
    private fun onNewRecipeList(items: List<Recipe>) {
        val mappedItems = items.map {
            uiRecipeMapper.mapToView(it)
        }.toList()
        val oldItems = _listState.value!!.items
        // subtract compares items by equality and keeps the order of mappedItems. For example, old
        // [A, B] and new [B, C] give result [C], so the list becomes [A, B, C].
        val result = mappedItems.subtract(oldItems.toSet()).toList()
        _listState.value = _listState.value!!.copy(items = (oldItems + result))
    }

    private fun onAddToTodayMealPlan(tag: MealPlanTag) {
        // Stops a second submit while one is loading and ignores the event when no item is
        // selected.
        if(_actionState.value!!.actionLoading == true || currentItem == null) return
        _actionState.value = _actionState.value!!.copy(actionLoading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Uses the device's date at the moment of submitting and adds one serving of
                    // the recipe.
                    val date = LocalDate.now()
                    val items = listOf(InsertMealPlanItem(
                        itemId = currentItem!!.id,
                        itemType = MealPlanItemType.RECIPE,
                        tag = tag,
                        quantity = 1.0,
                        unit = "份"
                    ))
                    addToMealPLan.invoke(date, items)
                }
                _actionState.value = _actionState.value!!.copy(
                    actionLoading = false,
                    actionSuccess = Event(TopicRecipesActionState.Success.ADD_TO_MEAL_PLAN))
            } catch (ex: Exception) {
                _actionState.value = _actionState.value!!.copy(failure = Event(ex), actionLoading = false)
            }
        }
    }

    /**
     * Clearing isLoading here lets Retry or Refresh start a new request.
     */
    private fun onFailure(failure: Throwable) {
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(isRefreshing = false,
            listFootLoading = UiFootLoading(failure = true),
            listActionFailure = Event(failure))
    }

    /**
     * Errors from the cached flow and from collecting go to actionState, so the list footer is
     * left as it is.
     */
    private fun onCachedFailure(failure: Throwable) {
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }

    private fun onCollectItem(id: Long, collect: Boolean) {
        // The id is removed on success and on failure, so the user can try again afterwards.
        if (actionIdList.contains(id)) return
        actionIdList.add(id)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    collectRecipe.invoke(id, collect)
                }
                actionIdList.remove(id)
            } catch (ex: Exception) {
                actionIdList.remove(id)
                onCachedFailure(ex)
            }
        }
    }

}
