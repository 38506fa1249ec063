/*
 * Drives the screen for a single recipe collection. It loads the collection's details and pages
 * through its recipe list, and it also handles renaming and deleting the collection, deleting
 * recipes from it, and multi-select "add to" actions. Events enter through handleEvent and are
 * dispatched to private handlers, which run use cases on the IO dispatcher and publish the results
 * into one CollectionUiState flow. Page requests return only pagination data. The visible items
 * come from a separate observed flow, which onNewItemList stores in allData. A SetAddToTarget
 * event must come before the getAddTo… getters, because they read the recipe ids that it stores.
 */
package com.tornevia.android.recipebox.collection

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistData
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.PagingState
import com.tornevia.android.recipebox.common.domain.model.CollectionRecipe
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.RecipeCollection
import com.tornevia.android.recipebox.common.domain.usecases.GetRecipeListOfCollectionUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCollectionUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteRecipesOfCollectionUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeCollectionUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeListOfCollectionUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateCollectionUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCollectionRecipeMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

/**
 * Every use case call is wrapped in withContext(ioDispatcher) inside viewModelScope, so failures
 * are caught and become snackbar messages instead of escaping.
 */
@HiltViewModel
class CollectionViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    internal val requestRecipeListUseCase: RequestRecipeListOfCollectionUseCase,
    private val getRecipeListUseCase: GetRecipeListOfCollectionUseCase,
    internal val requestCollectionUseCase: RequestRecipeCollectionUseCase,
    internal val updateCollectionUseCase: RequestUpdateCollectionUseCase,
    internal val deleteCollectionUseCase: RequestDeleteCollectionUseCase,
    internal val deleteRecipesUseCase: RequestDeleteRecipesOfCollectionUseCase,
    private val uiMapper: UiCollectionRecipeMapper,
) : BaseViewModel() {

    /**
     * Stays 0 until an Initial event arrives. Because onInitial skips an id equal to the current
     * one, an Initial event carrying 0 returns without loading anything.
     */
    internal var collectionId: Long = 0L
    /**
     * Null until the detail request succeeds. Refresh and retry request the details again while
     * this is still null.
     */
    private var recipeCollection: RecipeCollection? = null

    /**
     * Holds the most recent page request. It is cancelled only when page 1 is loaded again.
     */
    private var requestJob: Job? = null

    internal val _uiState = MutableStateFlow(CollectionUiState())
    val uiState: StateFlow<CollectionUiState> = _uiState.asStateFlow()
    internal val pagingState = PagingState()

    /**
     * Latest list emitted by the observed flow. It is used to turn collection item ids into recipe
     * ids.
     */
    private var allData = emptyList<CollectionRecipe>()
    /**
     * Recipe ids, not item ids, chosen by the last SetAddToTarget event.
     */
    private var addToIds = emptyList<Long>()

    /**
     * Item ids selected in multi-select mode. Each change is copied into uiState.checkedIds.
     */
    private val _checkedIds = mutableSetOf<Long>()
    val isActionMode: Boolean
        get() = _checkedIds.isNotEmpty()

    fun handleEvent(event: CollectionEvent) {
        when (event) {
            is CollectionEvent.Initial -> onInitial(event.id)
            CollectionEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            CollectionEvent.RequestMoreItems -> loadNextPage()
            CollectionEvent.Refresh -> onRefresh()
            CollectionEvent.Retry -> onRetry()
            is CollectionEvent.UpdateCollectionName -> onUpdate(event.name)
            CollectionEvent.ShowRenameDialog -> _uiState.update {
                it.copy(
                    actionDialog = CollectionScreenDialog.RenameDialog
                )
            }
            CollectionEvent.DismissActionDialog -> _uiState.update { it.copy(actionDialog = null) }
            is CollectionEvent.ClickRecipeActionBtn -> {
                _uiState.update {
                    it.copy(
                        actionDialog = CollectionScreenDialog.ItemActions(
                            id = event.id
                        )
                    )
                }
            }
            CollectionEvent.DeleteCollection -> onDelete()
            is CollectionEvent.DeleteItems -> onDeleteRecipes(event.ids)
            is CollectionEvent.SetAddToTarget -> {
                // Item ids missing from allData are dropped. For example, ids [5] with an item
                // whose id is 5 and whose recipe id is 42 give addToIds = [42]. The callback runs
                // afterwards, so the getters already see the new target.
                addToIds = allData.filter {
                    event.ids.contains(it.id)
                }.map {
                    it.recipe.id
                }
                event.callback.invoke()
            }
            is CollectionEvent.CheckItem -> onCheckItem(event.id)
            CollectionEvent.DestroyActionMode -> onDestroyActionMode()
            // Clears checkedIds in the state and also empties the backing set through
            // onDestroyActionMode.
            CollectionEvent.AddToSuccess -> {
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState("添加成功"),
                        checkedIds = emptyList()
                    )
                }
                onDestroyActionMode()
            }
            is CollectionEvent.ShowAddToActions -> {
                _uiState.update {
                    it.copy(actionDialog = CollectionScreenDialog.BatchAddToActions(_checkedIds.toList()))
                }
            }
        }
    }

    fun getAddToShoppinglistData() = AddToShoppinglistData(
        addToIds
    )

    fun getAddToCollectionData() = addToIds

    /**
     * Matches on recipe id, so a recipe that appears twice in allData yields two entries. Each
     * entry has quantity 1.0.
     */
    fun getAddToMealPlanData() = allData.filter { addToIds.contains(it.recipe.id) }.map {
        MealPlanItemEditData(
            itemId = it.recipe.id,
            itemType = MealPlanItemType.RECIPE,
            itemCover = it.recipe.cover,
            itemName = it.recipe.name,
            quantity = 1.0,
            unit = "份"
        )
    }

    private fun onInitial(id: Long) {
        // Repeated Initial events for the same id do nothing, so the subscription and loads are
        // not duplicated.
        if (collectionId == id) return
        collectionId = id
        // These three calls each launch their own coroutine, so the first page, the item flow and
        // the details load concurrently.
        loadPage(1)
        subscribeToItemsUpdate()
        onRequestDetail(id)
    }

    private fun onRefresh() {
        if(recipeCollection == null) {
            onRequestDetail(collectionId)
        }
        // Passes needReset = true. Like every call to loadPage, this does nothing while a page is
        // already loading.
        loadPage(1, true)
    }

    private fun onRetry() {
        if(recipeCollection == null) {
            onRequestDetail(collectionId)
        }
        // Retries the same page number instead of restarting from page 1.
        loadPage(pagingState.currentPage)
    }

    private fun onRequestDetail(id: Long) {
        viewModelScope.launch {
            try {
                // The !! below depends on this assignment having just succeeded. Any failure skips
                // straight to the catch block, which shows the exception message or an empty
                // string.
                recipeCollection = withContext(ioDispatcher) {
                    requestCollectionUseCase(id)
                }
                _uiState.update {
                    it.copy(
                        barTitle = recipeCollection!!.name,
                        isOwner = recipeCollection!!.isOwner
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(e.message?:"")
                    )
                }
            }
        }
    }

    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            // Collected for the lifetime of viewModelScope. After catch handles an upstream error,
            // the flow completes and no further item updates arrive.
            getRecipeListUseCase(collectionId)
                .catch { e ->
                    _uiState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(e.message ?: "")
                        )
                    }
                }
                .collect {
                    onNewItemList(it)
                }
        }
    }

    /**
     * Replaces the whole list rather than merging, so allData always matches the displayed items.
     */
    internal fun onNewItemList(items: List<CollectionRecipe>){
        allData = items
        val list = items.map { uiMapper.mapToView(it) }
        _uiState.update {
            it.copy(
                items = list
            )
        }
    }

    private fun loadNextPage() {
        // Stops at the last page as reported by pagingState.
        if (!pagingState.canLoadMore) return
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // Only one page request runs at a time, and this check happens before any cancellation.
        if (pagingState.isLoading) return
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        // When pagingState reports the first page, only the head indicator shows and loadingState
        // is left as it was. For later pages, for example page 3, listHeadLoading is false and
        // loadingState becomes Loading.
        _uiState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage,
                loadingState = if (pagingState.isFirstPage) it.loadingState else LoadingState.Loading
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // The first component of the result is discarded. Items reach the screen only
                // through the observed flow.
                val (_, pagination) = withContext(ioDispatcher) {
                    requestRecipeListUseCase(
                        collectionId = collectionId,
                        needReset = needReset,
                        page = pagingState.currentPage
                    )
                }
                // pagingState updates its own paging data from the pagination result before its
                // loadingState is copied into the UI.
                pagingState.success(pagination)
                _uiState.update {
                    it.copy(
                        listHeadLoading = false,
                        loadingState = pagingState.loadingState,
                        totals = pagination.totals
                    )
                }
            } catch (e: Exception) {
                // On failure, pagingState records the error, and its resulting loadingState is
                // shown together with a snackbar.
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        listHeadLoading = false,
                        loadingState = pagingState.loadingState,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    private fun onUpdate(name: String) {
        // actionLoading is shared by rename, delete and delete-recipes, so only one of these can
        // be in flight at a time.
        if (_uiState.value.actionLoading) return
        val newName = name.trim()
        if (newName.isBlank()) {
            _uiState.update {
                it.copy(
                    snackbarState = UiSnackbarState("名称不能为空")
                )
            }
            return
        }
        // The comparison uses the trimmed name. For example, " Soups " against an existing "Soups"
        // just closes the dialog without sending a request.
        if (newName == (recipeCollection?.name ?: "")) {
            _uiState.update {
                it.copy(actionDialog = null)
            }
            return
        }
        _uiState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    updateCollectionUseCase(
                        collectionId,
                        newName
                    )
                }
                // Keeps the cached collection in step with the new name, so a later rename to the
                // same value is recognised as unchanged.
                recipeCollection = recipeCollection?.copy(name = newName)
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        barTitle = newName,
                        actionDialog = null
                    )
                }
            } catch (error: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(error.message ?: "")
                    )
                }
            }
        }
    }

    private fun onDelete() {
        if (_uiState.value.actionLoading) return
        _uiState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteCollectionUseCase(collectionId)
                }
                _uiState.update {
                    // deleteSuccess is set only after the use case returns without throwing.
                    it.copy(actionLoading = false, deleteSuccess = true)
                }
            } catch (error: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(error.message ?: "")
                    )
                }
            }
        }
    }

    private fun onDeleteRecipes(ids: List<Long>) {
        if (_uiState.value.actionLoading) return
        // Converts item ids to recipe ids in the same way as SetAddToTarget. If no ids match, the
        // user gets a message and no request is sent.
        val recipeIds = allData.filter { ids.contains(it.id) }.map {
            it.recipe.id
        }
        if (recipeIds.isEmpty()) {
            _uiState.update {
                it.copy(snackbarState = UiSnackbarState("请选择食谱"))
            }
            return
        }
        _uiState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteRecipesUseCase(
                        collectionId = collectionId,
                        recipeIds = recipeIds
                    )
                }
                // The item list is not edited here. It changes only when the observed flow emits.
                _uiState.update {
                    it.copy(actionLoading = false)
                }
            } catch (error: Exception) {
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(error.message ?: ""))
                }
            }
        }

    }

    /**
     * Toggles the id, so selecting the same item twice deselects it.
     */
    private fun onCheckItem(id: Long) {
        if (_checkedIds.contains(id)) {
            _checkedIds.remove(id)
        } else {
            _checkedIds.add(id)
        }
        _uiState.update {
            it.copy(checkedIds = _checkedIds.toList())
        }
    }

    /**
     * Empties both the backing set and the published list, which makes isActionMode false.
     */
    private fun onDestroyActionMode() {
        _checkedIds.clear()
        _uiState.update {
            it.copy(checkedIds = emptyList())
        }
    }
}
