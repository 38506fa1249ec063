/*
 * Backs the recipe home screen, which has three pages chosen by currentPage: 0 for recipes, 1 for
 * custom foods and 2 for stores. Init starts three flow subscriptions whose emissions become the
 * lists in RecipeHomeUiState, then requests the first recipe page. Requests run on ioDispatcher
 * and report loading state, totals and errors, while the ui lists are filled only from the
 * subscriptions. handleEvent is the single entry point from the screen: it toggles multi-select
 * action mode, opens dialogs, and stores ids or a target item that the screen reads back through
 * the get methods after a callback fires. actionLoading in the ui state keeps delete and add
 * operations from overlapping.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.addtoshoppinglist.AddToShoppinglistData
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.PagingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.CustomFoodSort
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.RecipeFilter
import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetRecipeListOfMarkedUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCustomFoodUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteStoreUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteUserRecipeMarkUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeListOfMarkedUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreListOfUserUseCase
import com.tornevia.android.recipebox.common.ui.model.UiRecipe
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.UiStore
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCustomFoodMapper
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeMapper
import com.tornevia.android.recipebox.common.ui.model.mapper.UiStoreMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorData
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
 * Hilt builds this with an IO dispatcher, pairs of use cases that either request data or stream it
 * as flows, and mappers that turn domain models into ui models.
 */
@HiltViewModel
class RecipeHomeViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val getUserDataUseCase: GetUserDataUseCase,
    internal val requestRecipeListUseCase: RequestRecipeListOfMarkedUseCase,
    private val getRecipeListUseCase: GetRecipeListOfMarkedUseCase,
    internal val requestDeleteUserRecipeMarkUseCase: RequestDeleteUserRecipeMarkUseCase,
    internal val requestCustomFoodListOfUserUseCase: RequestCustomFoodListOfUserUseCase,
    private val getCustomFoodListOfUserUseCase: GetCustomFoodListOfUserUseCase,
    internal val requestDeleteCustomFoodUseCase: RequestDeleteCustomFoodUseCase,
    internal val insertShoppinglistItemsUseCase: InsertShoppinglistItemsUseCase,
    internal val requestStoreListUseCase: RequestStoreListOfUserUseCase,
    private val getStoreListUseCase: GetStoreListOfUserUseCase,
    internal val deleteStoreUseCase: RequestDeleteStoreUseCase,
    private val uiStoreMapper: UiStoreMapper,
    private val uiRecipeMapper: UiRecipeMapper,
    private val uiCustomFoodMapper: UiCustomFoodMapper,
) : BaseViewModel() {

    /**
     * Page last reported by ScreenPageChange, which onRefreshAll branches on. It starts at 0, so a
     * refresh before any page change reloads recipes.
     */
    private var currentPage: Int = 0

    /**
     * Set by the screen when the editor has created a recipe; ClickNewRecipe hands it on.
     */
    var newRecipeId: Long = 0L

    /*
    * base ui state
    * */
    internal val _uiState = MutableStateFlow(RecipeHomeUiState())
    /**
     * Read-only view for the screen; every write goes through _uiState.update, so each change is
     * an atomic copy of the previous state.
     */
    val uiState: StateFlow<RecipeHomeUiState> = _uiState.asStateFlow()

    /*
    * recipes
    * */
    private var recipeList = listOf<RecipeWithMark>()

    /**
     * Set by ShowRecipeEditor; it is null when the id was not in recipeList, and getTargetRecipeId
     * then returns 0.
     */
    private var targetRecipe: RecipeWithMark? = null

    /**
     * Holds the page number, in-flight loading and whether more pages exist for the recipe list;
     * loadPage checks it and moves it forward.
     */
    internal val pagingState = PagingState()

    /**
     * Collection of the recipe flow; subscribeToRecipeListUpdate cancels it before starting a new
     * one, so only one subscription writes recipeList.
     */
    private var recipeCachedJob: Job? = null
    /**
     * Current page request; loading page 1 cancels it so an earlier request's job is dropped
     * before the fresh start.
     */
    private var recipeRequestJob: Job? = null

    /**
     * The filter lives in the ui state; subscribeToRecipeListUpdate reads it only once, when it
     * starts collecting.
     */
    fun getFilter(): RecipeFilter {
        return uiState.value.filter
    }

    /**
     * Returns 0 when no recipe was targeted or the targeted id was not found.
     */
    fun getTargetRecipeId(): Long {
        return targetRecipe?.recipe?.id?: 0L
    }

    /*
    * foods
    * */

    internal var foodList = listOf<CustomFood>()

    /**
     * Set by ShowFoodEditor; getCustomFoodEditorData turns it into editor input, falling back to 0
     * and empty values.
     */
    private var targetFood: CustomFood? = null

    /**
     * Sort that onFoodListUpdate applies to each new food list and on ChangeFoodSort.
     */
    internal var currentFoodSort = CustomFoodSort.CREATED

    /**
     * Mutable selection behind action mode. The List view below is a fresh snapshot on every read,
     * so lists already placed in the ui state don't change when the set does.
     */
    private val _checkedRecipeIds = mutableSetOf<Long>()
    private val checkedRecipeIds: List<Long>
        get() = _checkedRecipeIds.toList()

    /**
     * Food selection, handled the same way as the recipe set above; the two are cleared together.
     */
    private val _checkedFoodIds = mutableSetOf<Long>()
    private val checkedFoodIds: List<Long>
        get() = _checkedFoodIds.toList()

    /**
     * Action mode is on while any recipe or food is checked; in that mode, clicks toggle selection
     * instead of navigating or opening dialogs.
     */
    private val isActionMode: Boolean
        get() = (checkedRecipeIds.isNotEmpty() || checkedFoodIds.isNotEmpty())

    /**
     * Ids for the next add-to screen. The Show...AddTo events set them before invoking the
     * callback, and the get...Data methods read them back.
     */
    private var addToRecipeIds = listOf<Long>()
    /**
     * Food ids for the meal-plan flow; getAddToMealPlanData uses them only when addToRecipeIds is
     * empty.
     */
    private var addToFoodIds = listOf<Long>()

    /**
     * Carries only recipe ids; foods go to the shopping list directly through
     * FoodAddToShoppinglist.
     */
    fun getAddToShoppinglistData(): AddToShoppinglistData {
        return AddToShoppinglistData(recipeIds = addToRecipeIds)
    }

    fun getAddToCollectionData(): List<Long> {
        return addToRecipeIds
    }

    /**
     * Builds meal plan entries with quantity 1 and a fixed unit string, from either the recipe or
     * the food selection, with recipes taking precedence. Ids whose item is no longer in
     * recipeList or foodList are dropped, so the result can be shorter than the id list. Its order
     * follows the cached lists, not the ids.
     */
    fun getAddToMealPlanData(): List<MealPlanItemEditData> {
        if(addToRecipeIds.isNotEmpty()) {
            return recipeList.filter {
                addToRecipeIds.contains(it.recipe.id)
            }.map {
                MealPlanItemEditData(
                    itemId = it.recipe.id,
                    itemType = MealPlanItemType.RECIPE,
                    itemCover = it.recipe.cover,
                    itemName = it.recipe.name,
                    quantity = 1.0,
                    unit = "份"
                )
            }
        } else {
            // Food entries also carry the store id and price, which recipe entries leave out.
            return foodList.filter {
                addToFoodIds.contains(it.id)
            }.map {
                MealPlanItemEditData(
                    itemId = it.id,
                    itemType = MealPlanItemType.CUSTOM_FOOD,
                    itemCover = it.cover,
                    itemName = it.name,
                    storeId = it.store.id,
                    price = it.price,
                    quantity = 1.0,
                    unit = "份"
                )
            }
        }
    }

    /**
     * Editor input is food id, store id and store name. All three fall back to 0 or empty when no
     * food is targeted, for example before any ShowFoodEditor or after an id that was not in
     * foodList.
     */
    fun getCustomFoodEditorData(): CustomFoodEditorData {
        return CustomFoodEditorData(
            targetFood?.id ?: 0L,
            targetFood?.store?.id ?: 0L,
            targetFood?.store?.name ?: ""
        )
    }


    /*
    * stores
    * */

    private var storeList = listOf<Store>()

    /**
     * Set by ShowStoreEditor and ShowStoreDeletePrompt from the sorted storeList.
     */
    private var targetStore: Store? = null

    /**
     * Sort that onStoreListUpdate applies; storeList is kept in this order.
     */
    internal var currentStoreSort = StoreSort.CREATED

    fun getTargetStoreId(): Long {
        return targetStore?.id ?: 0L
    }

    /**
     * Subscriptions start before the first request, so the flows are already collecting when it
     * runs. Only recipes load at once; foods and stores wait until their page is first shown
     * through ScreenPageChange, or until it is refreshed.
     */
    init {
        subscribeToRecipeListUpdate()
        subscribeToCustomFoodUpdate()
        subscribeToStoreUpdate()
        loadPage(1, true)
    }

    /**
     * Runs on the caller's thread and returns at once, because slow work is launched in
     * viewModelScope by the helper methods. Navigation goes through the event's callback, after
     * this method has stored whatever the next screen reads back.
     */
    fun handleEvent(event: RecipeHomeEvent) {
        when (event) {
            is RecipeHomeEvent.ShowSnackbar -> {
                // A null state means the snackbar was dismissed. That also clears the pending new
                // recipe id, so a later ClickNewRecipe sees 0.
                if(event.state == null) newRecipeId = 0L
                _uiState.update {
                    it.copy(snackbarState = event.state)
                }
            }
            // Closing a dialog leaves any checked ids in place.
            RecipeHomeEvent.DismissActionDialog -> _uiState.update { it.copy(actionDialog = null) }
            RecipeHomeEvent.RefreshAll -> onRefreshAll()

            /*
            * recipes
            * */
            RecipeHomeEvent.RetryRecipe -> onRetryRecipeRequest()
            RecipeHomeEvent.RetryFood -> onRequestCustomFood()
            // Does nothing when pagingState reports no more pages; loadPage also ignores it while
            // a load runs.
            RecipeHomeEvent.RequestMoreRecipes -> loadNextPage()
            // Leaves action mode and shows the success message. Nothing is shown if nothing was
            // checked, because onDestroyActionMode returns early then.
            RecipeHomeEvent.AddToSuccess -> onDestroyActionMode(UiSnackbarState("添加成功"))

            /*
            * common
            * */
            is RecipeHomeEvent.ScreenPageChange -> {
                // Foods and stores are requested the first time their page is shown, while their
                // loading state is still NotYet; after that, updates come from the subscriptions.
                currentPage = event.page
                if (event.page == 1) {
                    if (_uiState.value.foodListLoadingState is LoadingState.NotYet) onRequestCustomFood()
                }
                if(event.page == 2) {
                    if (_uiState.value.storeListLoadingState is LoadingState.NotYet) onRequestStore()
                }
                // Switching pages drops any selection, so action mode never spans pages.
                onDestroyActionMode()
            }
            RecipeHomeEvent.DestroyActionMode -> onDestroyActionMode()
            is RecipeHomeEvent.CheckRecipe -> onCheckRecipe(event.id)
            is RecipeHomeEvent.CheckFood -> onCheckFood(event.id)
            is RecipeHomeEvent.ClickRecipe -> {
                // Outside action mode, the callback gets the recipe id to open it.
                if (isActionMode) onCheckRecipe(event.id) else event.callback.invoke(event.id)
            }
            is RecipeHomeEvent.ClickRecipeActionBtn -> {
                // In action mode, the action button also toggles selection instead of opening the
                // menu dialog.
                if (isActionMode) onCheckRecipe(event.id) else {
                    _uiState.update {
                        it.copy(
                            actionDialog = RecipeHomeScreenDialog.RecipeActions(
                                event.id
                            )
                        )
                    }
                }
            }
            is RecipeHomeEvent.ClickFood -> {
                if(isActionMode) onCheckFood(event.id) else event.callback.invoke(event.id)
            }
            is RecipeHomeEvent.ClickFoodActionBtn -> {
                if (isActionMode) onCheckFood(event.id) else {
                    _uiState.update {
                        it.copy(
                            actionDialog = RecipeHomeScreenDialog.FoodActions(
                                event.id
                            )
                        )
                    }
                }
            }
            is RecipeHomeEvent.ClickFoodStore -> {
                if(isActionMode) onCheckFood(event.foodId) else {
                    // Navigates to the food's store only when the food is in foodList and its
                    // store id is positive; a missing food or a store id of 0 does nothing.
                    val store = foodList.find { it.id == event.foodId }?.store
                    val storeId = store?.id?: 0L
                    if(storeId > 0L) event.callback.invoke(storeId)
                }
            }

            // Recipes win when both selections are non-empty. With nothing checked, action mode is
            // closed instead of showing an empty dialog. The dialog receives a snapshot of the
            // ids.
            RecipeHomeEvent.ClickBatchAddTo -> {
                val dialog = when {
                    checkedRecipeIds.isNotEmpty() -> RecipeHomeScreenDialog.BatchRecipeAddToActions(
                        checkedRecipeIds
                    )
                    checkedFoodIds.isNotEmpty() -> RecipeHomeScreenDialog.BatchFoodAddToActions(
                        checkedFoodIds
                    )
                    else -> null
                }
                if(dialog == null) onDestroyActionMode() else {
                    _uiState.update {
                        it.copy(
                            actionDialog = dialog
                        )
                    }
                }
            }
            // Same precedence as batch add: if any recipe is checked, recipe deletion is offered
            // first.
            RecipeHomeEvent.ClickBatchDelete -> {
                val dialog = when {
                    checkedRecipeIds.isNotEmpty() -> RecipeHomeScreenDialog.DeleteRecipePrompt(
                        checkedRecipeIds
                    )
                    checkedFoodIds.isNotEmpty() -> RecipeHomeScreenDialog.DeleteFoodPrompt(
                        checkedFoodIds
                    )
                    else -> null
                }
                if(dialog == null) onDestroyActionMode() else {
                    _uiState.update {
                        it.copy(
                            actionDialog = dialog
                        )
                    }
                }
            }

            /*
            * recipes
            * */
            is RecipeHomeEvent.ShowRecipeAddToShoppinglist -> {
                // Unlike the meal-plan and collection cases, addToFoodIds is left as it was;
                // getAddToShoppinglistData reads only recipe ids.
                addToRecipeIds = event.ids
                // An empty id list skips navigation but still overwrites the stored ids.
                if(addToRecipeIds.isNotEmpty()) event.callback.invoke()
            }
            is RecipeHomeEvent.ShowRecipeAddToMealPlan -> {
                addToRecipeIds = event.ids
                addToFoodIds = listOf()
                if(addToRecipeIds.isNotEmpty()) event.callback.invoke()
            }
            is RecipeHomeEvent.ShowRecipeAddToCollection -> {
                addToRecipeIds = event.ids
                addToFoodIds = listOf()
                if(addToRecipeIds.isNotEmpty()) event.callback.invoke()
            }
            is RecipeHomeEvent.ShowRecipeEditor -> {
                // targetRecipe becomes null if the id is not in recipeList. The callback runs
                // either way, and getTargetRecipeId then yields 0.
                targetRecipe = recipeList.find { it.recipe.id == event.id }
                event.callback.invoke()
            }
            is RecipeHomeEvent.ShowRecipeDeletePrompt -> _uiState.update {
                it.copy(actionDialog = RecipeHomeScreenDialog.DeleteRecipePrompt(listOf(event.id)))
            }
            is RecipeHomeEvent.ShowBatchRecipeDeletePrompt -> _uiState.update {
                it.copy(actionDialog = RecipeHomeScreenDialog.DeleteRecipePrompt(event.ids))
            }
            is RecipeHomeEvent.DeleteRecipes -> onDeleteRecipes(event.ids)
            is RecipeHomeEvent.ClickNewRecipe -> {
                // The id is captured before the reset, so the snackbar action still opens the
                // created recipe after newRecipeId has gone back to 0. For example, with
                // newRecipeId 42 the action calls callback(42) and the field becomes 0.
                val id = newRecipeId
                newRecipeId = 0L
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(
                        message = "创建成功",
                        actionLabel = "查看",
                        action = { event.callback.invoke(id) }
                    ))
                }
            }

            /*
            * foods
            * */
            is RecipeHomeEvent.ShowFoodAddToMealPlan -> {
                addToFoodIds = event.ids
                // Recipe ids are cleared because getAddToMealPlanData takes the food branch only
                // when addToRecipeIds is empty.
                addToRecipeIds = listOf()
                if(addToFoodIds.isNotEmpty()) event.callback.invoke()
            }
            is RecipeHomeEvent.FoodAddToShoppinglist -> onFoodAddToShoppinglist(event.ids)
            is RecipeHomeEvent.ShowFoodEditor -> {
                // targetFood becomes null for an unknown id, and the editor then gets 0 and empty
                // values.
                targetFood = foodList.find { it.id == event.id }
                event.callback.invoke()
            }
            is RecipeHomeEvent.ShowFoodDeletePrompt -> _uiState.update {
                it.copy(actionDialog = RecipeHomeScreenDialog.DeleteFoodPrompt(listOf(event.id)))
            }
            is RecipeHomeEvent.ShowBatchFoodDeletePrompt -> _uiState.update {
                it.copy(actionDialog = RecipeHomeScreenDialog.DeleteFoodPrompt(event.ids))
            }
            is RecipeHomeEvent.DeleteFoods -> onDeleteCustomFood(event.ids)
            is RecipeHomeEvent.ChangeFoodSort -> {
                // Re-sorts the cached foodList locally without a new request; choosing the current
                // sort again does nothing.
                if(event.value != currentFoodSort) {
                    currentFoodSort = event.value
                    onFoodListUpdate(foodList, currentFoodSort)
                }
            }

            /*
            * store
            * */
            is RecipeHomeEvent.ShowStoreEditor -> {
                // A missing id sets targetStore to null and still runs the callback, so
                // getTargetStoreId returns 0.
                targetStore = getStore(event.id)
                event.callback.invoke()
            }
            is RecipeHomeEvent.ShowStoreDeletePrompt -> {
                // Unlike the editor case, an unknown id returns before the assignment. The
                // previous targetStore is kept and no dialog is shown.
                targetStore = getStore(event.id) ?: return
                val storeName = targetStore?.name ?: ""
                _uiState.update {
                    it.copy(actionDialog = RecipeHomeScreenDialog.DeleteStorePrompt(event.id, storeName))
                }
            }
            is RecipeHomeEvent.DeleteStore -> onDeleteStore(event.id)
            is RecipeHomeEvent.ChangeStoreSort -> {
                // Re-sorts the cached storeList locally; choosing the current sort again does
                // nothing.
                if(event.value != currentStoreSort) {
                    currentStoreSort = event.value
                    onStoreListUpdate(storeList, currentStoreSort)
                }
            }
            RecipeHomeEvent.RetryStore -> onRequestStore()
            is RecipeHomeEvent.ClickStoreActionBtn -> _uiState.update {
                // Opens the store menu even in action mode, since selection covers only recipes
                // and foods.
                it.copy(actionDialog = RecipeHomeScreenDialog.StoreActions(event.id))
            }
        }
    }

    /*
    * common
    * */
    private fun onRefreshAll() {
        // Refresh targets only the visible page; page 0 restarts recipes from page 1 with a reset.
        when(currentPage) {
            0 -> loadPage(1, true)
            1 -> onRequestCustomFood()
            2 -> onRequestStore()
            else -> {}
        }
    }


    /*
    * recipes
    * */

    private fun onRetryRecipeRequest() {
        // Asks again for the page that pagingState currently holds, without resetting the list.
        loadPage(pagingState.currentPage)
    }

    /**
     * Reads getFilter() once. A later filter change takes effect only when this method runs again,
     * and it cancels the previous collection first.
     */
    private fun subscribeToRecipeListUpdate() {
        recipeCachedJob?.cancel()
        recipeCachedJob = viewModelScope.launch {
            getRecipeListUseCase.invoke(getFilter())
                .catch { e ->
                    _uiState.update {
                        // A flow error ends the collection and shows the exception's string form
                        // in a snackbar; recipeList keeps its last value.
                        it.copy(snackbarState = UiSnackbarState(e.toString()))
                    }
                }
                .collect { onNewRecipeList(it) }
        }
    }

    /**
     * Keeps the full list in recipeList for lookups by id, but shows each recipe id once, using
     * its first occurrence. For example, ids [5, 3, 5] give ui rows for 5 and 3, while recipeList
     * still holds three entries.
     */
    internal fun onNewRecipeList(recipes: List<RecipeWithMark>) {
        recipeList = recipes
        // get ui recipe list
        val uiList = mutableListOf<UiRecipe>()
        val idCache = mutableSetOf<Long>()
        recipes.forEach {
            if(!idCache.contains(it.recipe.id)) {
                idCache.add(it.recipe.id)
                uiList.add(uiRecipeMapper.mapToView(it))
            }
        }
        _uiState.update {
            it
                .copy(recipeList = uiList.toList())
        }
    }

    private fun loadNextPage() {
        if(!pagingState.canLoadMore) return
        loadPage(pagingState.currentPage + 1)
    }

    /**
     * Only one page load runs at a time: a call made while pagingState reports loading is ignored,
     * even a refresh of page 1.
     */
    private fun loadPage(page: Int, resetList: Boolean = false) {
        if(pagingState.isLoading) return
        // Page 1 is a fresh start, so any earlier request job is cancelled before pagingState
        // moves to the new page.
        if(page == 1) recipeRequestJob?.cancel()
        pagingState.loadPage(page)

        // The first page turns on the header spinner and keeps the current list state; later pages
        // set the list loading state to Loading.
        _uiState.update {
            it
                .copy(
                    listHeadLoading = pagingState.isFirstPage,
                    recipeListLoadingState = if (!pagingState.isFirstPage) LoadingState.Loading else it.recipeListLoadingState
                )
        }

        recipeRequestJob = viewModelScope.launch {
            try {
                // Only the pagination part of the result is used. The ui list is filled
                // separately, by onNewRecipeList from the flow.
                val (_, pagination) = withContext(ioDispatcher) {
                    loadPageItems(resetList)
                }
                // pagingState records the result before the ui copies its loadingState, so the two
                // agree.
                pagingState.success(pagination)
                _uiState.update {
                    it
                        .copy(
                            listHeadLoading = false,
                            recipeListLoadingState = pagingState.loadingState,
                            totals = pagination.totals
                        )
                }
            } catch (e: Exception) {
                // On failure, pagingState records the error, and the message, or an empty string,
                // goes to the snackbar.
                pagingState.error(e)
                _uiState.update {
                    it
                        .copy(
                            listHeadLoading = false,
                            recipeListLoadingState = pagingState.loadingState,
                            snackbarState = UiSnackbarState(e.message ?: "")
                        )
                }
            }
        }
    }



    /**
     * Returns without touching the ui when nothing is checked, so a snackbar passed in is dropped
     * in that case. Otherwise both selections are cleared, and the snackbar is replaced by the
     * given one, or by null when none is given.
     */
    private fun onDestroyActionMode(snackbarState: UiSnackbarState? = null) {
        if(checkedRecipeIds.isEmpty() && checkedFoodIds.isEmpty()) return
        _checkedRecipeIds.clear()
        _checkedFoodIds.clear()
        _uiState.update {
            it.copy(
                snackbarState = snackbarState,
                checkedFoodIds = listOf(),
                checkedRecipeIds = listOf()
            )
        }
    }

    /**
     * Toggles membership and publishes a snapshot. The first checked id turns action mode on, and
     * removing the last one turns it off.
     */
    private fun onCheckRecipe(id: Long) {
        if(_checkedRecipeIds.contains(id)) {
            _checkedRecipeIds.remove(id)
        } else {
            _checkedRecipeIds.add(id)
        }
        _uiState.update {
            it.copy(checkedRecipeIds = checkedRecipeIds)
        }
    }

    /**
     * Ignored while another action is running; an empty id list only leaves action mode. On
     * success, the selection and the dialog close. On failure, both stay and a snackbar shows the
     * message.
     */
    private fun onDeleteRecipes(ids: List<Long>) {
        if(_uiState.value.actionLoading) return
        if(ids.isEmpty()) {
            onDestroyActionMode()
            return
        }
        // actionLoading is set before the launch, so a second call right after this one is
        // rejected by the check above.
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // recipeList is not edited here; the shown list changes only when the recipe
                    // flow emits again.
                    requestDeleteUserRecipeMarkUseCase.invoke(ids)
                }
                onDestroyActionMode()
                _uiState.update { it.copy(actionLoading = false, actionDialog = null) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }


    /*
    * foods
    * */

    private fun onRequestCustomFood() {
        // foodListLoadingState moves to Success only after the request completes. On failure it
        // keeps its previous value, so if that was NotYet, the next ScreenPageChange to page 1
        // requests again.
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestCustomFoods()
                }
                _uiState.update {
                    it.copy(foodListLoadingState = LoadingState.Success())
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }

    /**
     * Errors are swallowed by the empty catch and end this collection, after which foodList stops
     * updating.
     */
    private fun subscribeToCustomFoodUpdate() {
        viewModelScope.launch {
            getCustomFoodListOfUserUseCase.invoke("")
                .catch { }
                .collect {
                    // foodList keeps the emission unsorted, so a later sort change re-sorts from
                    // the source.
                    foodList = it
                    onFoodListUpdate(it, currentFoodSort)
                }
        }
    }

    /**
     * Sorts a copy in descending order, by id for CREATED or by logCount for LOG_COUNT, and
     * publishes the sort together with the mapped rows. For example, ids 1, 3, 2 under CREATED
     * show as 3, 2, 1. Unlike recipes and stores, duplicate ids are not removed.
     */
    internal fun onFoodListUpdate(foods: List<CustomFood>, sort: CustomFoodSort) {
        val sortedFoods = when(sort) {
            CustomFoodSort.CREATED -> foods.sortedByDescending { it.id }
            CustomFoodSort.LOG_COUNT -> foods.sortedByDescending { it.logCount }
        }
        _uiState.update {
            it
                .copy(
                    foodSort = sort,
                    foodList = sortedFoods.map { food ->
                        uiCustomFoodMapper.mapToView(food)
                    }
                )
        }
    }

    /**
     * Same toggle as onCheckRecipe, applied to the food selection.
     */
    private fun onCheckFood(id: Long) {
        if(_checkedFoodIds.contains(id)) {
            _checkedFoodIds.remove(id)
        } else {
            _checkedFoodIds.add(id)
        }
        _uiState.update {
            it.copy(checkedFoodIds = checkedFoodIds)
        }
    }

    /**
     * Same guard and flow as onDeleteRecipes, for custom foods; the food list changes only when
     * the food flow emits.
     */
    private fun onDeleteCustomFood(ids: List<Long>) {
        if(_uiState.value.actionLoading) return
        if(ids.isEmpty()) {
            onDestroyActionMode()
            return
        }
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestDeleteCustomFoodUseCase.invoke(ids)
                }
                onDestroyActionMode()
                _uiState.update { it.copy(actionLoading = false, actionDialog = null) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    /**
     * Builds shopping list entries on the caller's thread from foodList, skipping ids not found
     * there. Each entry copies the food's name and remark and uses a fixed amount string.
     */
    private fun onFoodAddToShoppinglist(ids: List<Long>) {
        if(_uiState.value.actionLoading) return
        if(ids.isEmpty()) {
            onDestroyActionMode()
            return
        }

        _uiState.update { it.copy(actionLoading = true) }
        val items = foodList.filter { ids.contains(it.id) }.map {
            ShoppinglistItem.newInstance().copy(
                name = it.name,
                amount = "1份",
                description = it.remark
            )
        }

        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    addFoodsToShoppinglist(items)
                }
                // Action mode ends first, and the success snackbar set here then replaces the null
                // one that onDestroyActionMode wrote. The dialog is left as it is.
                onDestroyActionMode()
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState("添加成功"),
                        actionLoading = false
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }


    /*
    * stores
    * */
    private fun subscribeToStoreUpdate() {
        // Same pattern as the food subscription; an error ends it quietly.
        viewModelScope.launch {
            getStoreListUseCase.invoke("")
                .catch { }
                .collect { onStoreListUpdate(it, currentStoreSort) }
        }
    }
    /**
     * storeList keeps the sorted order, so getStore and later re-sorts work on it, while the ui
     * shows each id only once.
     */
    internal fun onStoreListUpdate(stores: List<Store>, sort: StoreSort) {
        // All four sorts are descending, and ties keep their incoming order because
        // sortedByDescending is stable.
        storeList = when(sort) {
            StoreSort.CREATED -> stores.sortedByDescending { it.id }
            StoreSort.RATING -> stores.sortedByDescending { it.rating }
            StoreSort.LOG_COUNT -> stores.sortedByDescending { it.logCount }
            StoreSort.AMOUNT -> stores.sortedByDescending { it.amount }
        }

        val uiList = mutableListOf<UiStore>()
        // For example, sorted ids [7, 4, 7] show rows 7 and 4.
        val idCache = mutableSetOf<Long>()
        storeList.forEach {
            if(!idCache.contains(it.id)) {
                idCache.add(it.id)
                uiList.add(uiStoreMapper.mapToView(it))
            }
        }

        _uiState.update {
            it
                .copy(
                    storeSort = sort,
                    storeList = uiList.toList()
                )
        }
    }

    /**
     * Loading is written before the launch so the storeListIsLoading check can turn away
     * overlapping calls. A failure stores the error state for the page and also shows the message.
     */
    private fun onRequestStore(resetList: Boolean = false) {
        if(_uiState.value.storeListIsLoading) return
        _uiState.update { it.copy(storeListLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestStores(resetList)
                }
                _uiState.update { it.copy(storeListLoadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        storeListLoadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }

    /**
     * Looks up the sorted cache, so an id the store flow has not yet emitted gives null.
     */
    private fun getStore(id: Long): Store? {
        return storeList.find { it.id == id }
    }

    /**
     * Unlike the recipe and food deletes, this has no empty check or action-mode reset. Success
     * closes the dialog, and storeList changes only through the store flow.
     */
    private fun onDeleteStore(id: Long) {
        if(_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteStore(id)
                }
                _uiState.update { it.copy(actionLoading = false, actionDialog = null) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }
}
