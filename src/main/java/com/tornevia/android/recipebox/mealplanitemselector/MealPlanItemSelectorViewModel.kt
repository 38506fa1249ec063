/*
 * Backs a screen where the user picks recipes and custom foods for a meal plan; every UI action
 * enters through handleEvent. The recipe and food lists shown come from long-lived flows that are
 * restarted whenever the search query changes. Paged recipe requests and a single food request
 * only refresh those sources and report loading state. Checking toggles an id in one of two sets
 * and adds or removes a matching entry in checkedItems, which checkedPageData exposes. A pasted
 * link can import and check a recipe, but onInitial must run first because checkedPageData throws
 * until selectorData is set.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import dagger.hilt.android.lifecycle.HiltViewModel
import android.icu.text.DecimalFormat
import android.webkit.URLUtil

import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.PagingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.RecipeFilter
import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetRecipeListOfMarkedUseCase
import com.tornevia.android.recipebox.common.domain.usecases.ParseLinkUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeListOfMarkedUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeSimpleDetailUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.storefoodselector.StoreFoodSelectorData

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

/**
 * Coroutines run in viewModelScope, which resumes on the main dispatcher, so the mutable fields
 * below are only touched there; blocking calls are wrapped in withContext(ioDispatcher).
 */
@HiltViewModel
class MealPlanItemSelectorViewModel @Inject constructor(
    @Dispatcher(rbDispatcher = RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestRecipeListUseCase: RequestRecipeListOfMarkedUseCase,
    private val getRecipeListUseCase: GetRecipeListOfMarkedUseCase,
    private val requestCustomFoodListUseCase: RequestCustomFoodListOfUserUseCase,
    private val getCustomFoodListUseCase: GetCustomFoodListOfUserUseCase,
    private val parseUseCase: ParseLinkUseCase,
    private val requestRecipeSimpleDetailUseCase: RequestRecipeSimpleDetailUseCase,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(MealPlanItemSelectorUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Holds the current page, loading flag and whether more pages exist; recipeLoadPage and
     * recipeLoadNextPage read and advance it.
     */
    private val recipePagingState = PagingState()
    /**
     * Last list emitted by the recipe flow, duplicates included; onCheckRecipe looks recipes up
     * here, so a checked id absent from it gets no entry in checkedItems.
     */
    private var recipeData: List<RecipeWithMark> = listOf()
    private var recipeFilter = RecipeFilter()
    /**
     * Each id here normally has an entry in checkedItems keyed (RECIPE, id); the set makes the
     * check/uncheck test a plain lookup.
     */
    private val _checkedRecipeIds: MutableSet<Long> = mutableSetOf()

    private var foodQuery = ""
    /**
     * Last list emitted by the food flow; onCheckFood looks foods up here.
     */
    private var foodData: List<CustomFood> = listOf()
    private val _checkedFoodIds: MutableSet<Long> = mutableSetOf()
    /**
     * Set by ClickStore just before its callback runs, then read through storeFoodSelectorData.
     */
    var storeId = 0L

    /**
     * Recipes and foods checked so far, in the order they were checked, each keyed by the pair
     * (type, id).
     */
    private val checkedItems = mutableListOf<UiCheckedItem>()
    /**
     * Throws before onInitial has run. Each item is copied with the selector's tag, so stored
     * items do not need to carry it.
     */
    val checkedPageData: CheckedPageData
        get() {
            val selectorData = this.selectorData
                ?: throw UninitializedPropertyAccessException("selectorData")
            val items = checkedItems.map {
                it.copy(mealPlanTag = selectorData.tag)
            }
            return CheckedPageData(
                selectorData,
                items,
            )
        }

    /**
     * Built fresh on every read from storeId and the currently checked food ids.
     */
    val storeFoodSelectorData
        get() = StoreFoodSelectorData(
            storeId, _checkedFoodIds.toList()
        )

    private var selectorData: MealPlanItemSelectorData? = null
    /**
     * Cancelled when page 1 is reloaded, so a stale request cannot overwrite a newer query's
     * paging state.
     */
    private var recipeRequestJob: Job? = null
    /**
     * Both cached jobs are cancelled on resubscribe, so only one collector feeds each list.
     */
    private var recipeCachedJob: Job? = null
    private var foodCachedJob: Job? = null

    /**
     * Remembers the last link and the recipe id it parsed to, so a failed detail request can be
     * retried without parsing the link again.
     */
    private var parseRecipeDetailState: LoadingState = LoadingState.NotYet
    private var parseRecipeId = 0L
    private var currentParseUrl = ""

    fun handleEvent(event: MealPlanItemSelectorEvent) {
        when (event) {

            is MealPlanItemSelectorEvent.Initial -> onInitial(event.data)

            // Ignored once the paging state reports that no more pages remain.
            MealPlanItemSelectorEvent.RequestMoreRecipes -> recipeLoadNextPage()

            is MealPlanItemSelectorEvent.SearchRecipe -> onSearchRecipe(event.query)

            is MealPlanItemSelectorEvent.SearchFood -> onSearchFood(event.query)

            is MealPlanItemSelectorEvent.CheckRecipe -> onCheckRecipe(event.id)

            is MealPlanItemSelectorEvent.CheckFood -> onCheckFood(event.id)

            // Reloads the current page number; when that is page 1, any request still in flight is
            // cancelled first.
            MealPlanItemSelectorEvent.RetryRecipeRequest -> recipeLoadPage(recipePagingState.currentPage)

            MealPlanItemSelectorEvent.RetryFoodRequest -> foodLoadPage()

            MealPlanItemSelectorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }

            is MealPlanItemSelectorEvent.ShowCheckedPage -> if (checkedItems.isNotEmpty()) event.callback()

            is MealPlanItemSelectorEvent.SyncWithCheckedPage -> onSyncWithCheckedPage(event.items)

            is MealPlanItemSelectorEvent.ClickStore -> {
                // storeId must be assigned before the callback, so anything reading
                // storeFoodSelectorData from it sees the new store.
                storeId = event.storeId; event.callback()
            }

            is MealPlanItemSelectorEvent.SelectFoodFromStore -> onSelectCustomFoodFromStore(event.items)

            MealPlanItemSelectorEvent.ShowImportRecipeDialog -> _uiState.update { it.copy(showImportRecipeDialog = true) }

            // Clearing the parse state means reopening the dialog starts from a fresh parse
            // instead of retrying an old link.
            MealPlanItemSelectorEvent.DismissImportRecipeDialog -> {
                resetParseLinkState()
                _uiState.update { it.copy(showImportRecipeDialog = false) }
            }

            is MealPlanItemSelectorEvent.InsertRecipeSuccess -> onCheckRecipe(event.id)

            is MealPlanItemSelectorEvent.ParseRecipeLink -> onParseLink(event.url)

        }
    }

    private fun onInitial(selectorData: MealPlanItemSelectorData) {
        // Repeated Initial events, for example after recreation, are ignored so the subscriptions
        // and requests are not restarted.
        if (this.selectorData != null) return
        this.selectorData = selectorData
        // Subscriptions start before the refresh requests; the requests' results reach the UI only
        // through these flows.
        subscribeToRecipesUpdate()
        subscribeToFoodsUpdate("")
        recipeLoadPage(1)
        foodLoadPage()
    }

    private fun onSearchRecipe(query: String) {
        // The flow is keyed on recipeFilter, so a new query needs a fresh subscription and a
        // reload from page 1.
        if (query == recipeFilter.nameQuery) return
        recipeFilter = recipeFilter.copy(nameQuery = query)
        subscribeToRecipesUpdate()
        recipeLoadPage(1)
    }

    private fun onSearchFood(query: String) {
        // Food search only restarts the filtered flow and sends no network request.
        if (query == foodQuery) return
        foodQuery = query
        // Flipping the flag guarantees a changed state for each new query, since StateFlow drops
        // updates equal to its current value.
        _uiState.update { it.copy(newFoodQuery = !it.newFoodQuery) }
        subscribeToFoodsUpdate(query)
    }

    private fun subscribeToRecipesUpdate() {
        recipeCachedJob?.cancel()
        recipeCachedJob = viewModelScope.launch {
            // Errors are shown as a snackbar; after catch the flow completes, so the list stops
            // updating until the next resubscription.
            getRecipeListUseCase(recipeFilter).catch { e ->
                _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message.orEmpty())) }
            }.collect { recipeList -> onNewRecipeList(recipeList) }
        }
    }

    // Drops recipes whose id already appeared earlier in the list
    private fun onNewRecipeList(items: List<RecipeWithMark>) {
        recipeData = items
        // Example: ids [3, 5, 3] give UI items for 3 and 5; the second 3 is skipped while
        // recipeData keeps all three.
        val ids = mutableSetOf<Long>()
        val newItems = mutableListOf<UiItem>()
        items.forEach {
            val id = it.recipe.id
            if (!ids.contains(id)) {
                ids.add(id)
                newItems.add(mapRecipe(it))
            }
        }
        _uiState.update { it.copy(recipeItems = newItems.toList()) }
    }

    /**
     * Cook time is shown only when positive; zero or less gives an empty string.
     */
    private fun mapRecipe(item: RecipeWithMark) = UiItem(
        id = item.recipe.id,
        storeId = 0L,
        cover = item.recipe.cover,
        title = item.recipe.name,
        cookTime = if (item.recipe.cookTime > 0) {
            "${item.recipe.cookTime} 分钟"
        } else {
            ""
        },
    )


    /**
     * Price uses the pattern "#.#", so 12.0 shows as "12" and 12.34 as "12.3"; a price of zero or
     * less gives an empty string.
     */
    private fun mapFood(item: CustomFood) = UiItem(
        id = item.id,
        storeId = item.store.id,
        cover = item.cover,
        title = item.name,
        price = if (item.price > 0) "¥" + DecimalFormat("#.#").format(item.price) else "",
        remark = item.remark,
        storeName = item.store.name,
    )

    private fun recipeLoadNextPage() {
        if (!recipePagingState.canLoadMore) return
        recipeLoadPage(recipePagingState.currentPage + 1)
    }

    private fun recipeLoadPage(page: Int, needReset: Boolean = false) {
        // Later pages are skipped while a load is running; page 1 always proceeds and cancels the
        // previous request.
        if (recipePagingState.isLoading && page != 1) return
        if (page == 1) {
            recipeRequestJob?.cancel()
        }
        recipePagingState.loadPage(page)
        // The first page shows the head loading indicator and later pages show the bottom one;
        // needReset is passed straight to the use case and no caller here sets it.
        _uiState.update {
            it.copy(
                recipeListHeadLoading = recipePagingState.isFirstPage,
                recipeListBottomLoadingState =
                if (!recipePagingState.isFirstPage) LoadingState.Loading
                else it.recipeListBottomLoadingState
            )
        }
        recipeRequestJob = viewModelScope.launch {
            try {
                // The returned list is discarded; only the pagination is used, because the
                // displayed recipes come from the subscribed flow.
                val (_, pagination) = withContext(ioDispatcher) {
                    requestRecipeListUseCase(
                        filter = recipeFilter,
                        needReset = needReset,
                        page = recipePagingState.currentPage,
                    )
                }
                recipePagingState.success(pagination)
                // newQuery flips only after a first page succeeds, so each successful first page
                // produces a distinct state.
                _uiState.update {
                    it.copy(
                        recipeListHeadLoading = false,
                        newQuery = if (recipePagingState.isFirstPage) !it.newQuery else it.newQuery,
                        recipeListBottomLoadingState = recipePagingState.loadingState,
                    )
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled page-1 reload from being recorded as a paging error
                // or shown in a snackbar.
                throw e
            } catch (e: Exception) {
                recipePagingState.error(e)
                _uiState.update {
                    it.copy(
                        recipeListHeadLoading = false,
                        recipeListBottomLoadingState = recipePagingState.loadingState,
                        snackbarState = UiSnackbarState(e.message.orEmpty())
                    )
                }
            }
        }
    }

    private fun foodLoadPage() {
        // The loading state in uiState doubles as the guard against overlapping food requests.
        if (_uiState.value.foodListLoadingState == LoadingState.Loading) return
        _uiState.update { it.copy(foodListLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // The food data itself arrives through subscribeToFoodsUpdate; this call only
                    // reports success or failure.
                    requestCustomFoodListUseCase(false)
                }
                _uiState.update { it.copy(foodListLoadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        foodListLoadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(e.message.orEmpty())
                    )
                }
            }
        }
    }

    private fun subscribeToFoodsUpdate(name: String) {
        foodCachedJob?.cancel()
        foodCachedJob = viewModelScope.launch {
            getCustomFoodListUseCase(name).catch { e ->
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(e.message.orEmpty())
                    )
                }
            }.collect { foodList ->
                onNewFoodList(foodList)
            }
        }
    }

    private fun onNewFoodList(items: List<CustomFood>) {
        foodData = items
        // Unlike recipes, foods are mapped without removing duplicate ids.
        val newList = items.map { mapFood(it) }
        _uiState.update { it.copy(customFoodItems = newList) }
    }

    /**
     * Toggles the recipe. Example: the first call with id 7 adds 7 and an item (RECIPE, 7); a
     * second call removes both.
     */
    private fun onCheckRecipe(id: Long) {
        if (!_checkedRecipeIds.contains(id)) {
            _checkedRecipeIds.add(id)
            recipeData.find { it.recipe.id == id }?.let { item ->
                checkedItems.add(
                    UiCheckedItem(
                        id = MealPlanItemType.RECIPE to item.recipe.id,
                        cover = item.recipe.cover,
                        title = item.recipe.name,
                        price = 0.0,
                        quantity = 1.0,
                        unit = "份"
                    )
                )
            }
        } else {
            _checkedRecipeIds.remove(id)
            // Pair equality compares both type and id, so a food with the same numeric id is left
            // untouched.
            checkedItems.removeIf { it.id == (MealPlanItemType.RECIPE to id) }
        }
        _uiState.update { it.copy(checkedRecipeId = _checkedRecipeIds.toList()) }
    }

    private fun onCheckFood(id: Long) {
        // Same toggle as onCheckRecipe but for foods, carrying the store, remark and price into
        // the checked item.
        if (!_checkedFoodIds.contains(id)) {
            _checkedFoodIds.add(id)
            foodData.find { it.id == id }?.let { item ->
                checkedItems.add(
                    UiCheckedItem(
                        id = MealPlanItemType.CUSTOM_FOOD to item.id,
                        storeId = item.store.id,
                        cover = item.cover,
                        title = item.name,
                        remark = item.remark,
                        price = item.price,
                        quantity = 1.0,
                        unit = "份"
                    )
                )
            }
        } else {
            _checkedFoodIds.remove(id)
            checkedItems.removeIf { it.id == (MealPlanItemType.CUSTOM_FOOD to id) }
        }
        _uiState.update { it.copy(checkedFoodId = _checkedFoodIds.toList()) }
    }

    private fun onSelectCustomFoodFromStore(items: List<CustomFood>) {
        // Store selection only adds; foods already checked are skipped, so no duplicate entries
        // appear and nothing is unchecked here.
        items.filter { !_checkedFoodIds.contains(it.id) }.forEach { item ->
            _checkedFoodIds.add(item.id)
            checkedItems.add(
                UiCheckedItem(
                    id = MealPlanItemType.CUSTOM_FOOD to item.id,
                    storeId = item.store.id,
                    cover = item.cover,
                    title = item.name,
                    remark = item.remark,
                    price = item.price,
                    quantity = 1.0,
                    unit = "份"
                )
            )
        }
        _uiState.update { it.copy(checkedFoodId = _checkedFoodIds.toList()) }
    }

    private fun onSyncWithCheckedPage(items: List<UiCheckedItem>) {
        // The checked page's list replaces checkedItems wholesale. Ids missing from it are dropped
        // from both sets, while ids it holds that the sets lack are not added. Example: sets {1}
        // and {2} synced with only (RECIPE, 1) leave the food set empty.
        checkedItems.clear()
        checkedItems.addAll(items)
        val ids = checkedItems.map { it.id }
        _checkedRecipeIds.removeAll { !ids.contains(MealPlanItemType.RECIPE to it) }
        _checkedFoodIds.removeAll { !ids.contains(MealPlanItemType.CUSTOM_FOOD to it) }
        _uiState.update {
            it.copy(checkedRecipeId = _checkedRecipeIds.toList(), checkedFoodId = _checkedFoodIds.toList())
        }
    }

    private fun resetParseLinkState() {
        parseRecipeDetailState = LoadingState.NotYet
        parseRecipeId = 0L
        currentParseUrl = ""
    }

    private fun onParseLink(link: String) {
        // Blank links and links sent while another action is loading are ignored.
        if (link.isBlank() || _uiState.value.actionLoading) return
        // URLUtil.isNetworkUrl accepts only http and https links.
        if (!URLUtil.isNetworkUrl(link)) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("无效的链接地址")) }
            return
        }
        _uiState.update { it.copy(actionLoading = true) }
        // A new link discards the earlier parse state. The same link is parsed again unless its
        // detail request failed, which happens when the parse itself failed or never produced an
        // id.
        if (currentParseUrl != link) {
            resetParseLinkState()
        } else {
            // Same link already parsed but its detail request failed: only retry the detail request
            if (parseRecipeDetailState is LoadingState.Error && parseRecipeId > 0) {
                viewModelScope.launch {
                    onRequestParseDetail(parseRecipeId)
                }
                // Returning here keeps currentParseUrl and parseRecipeId intact for any further
                // retry.
                return
            }
        }
        currentParseUrl = link
        viewModelScope.launch {
            try {
                val detail = withContext(ioDispatcher) {
                    parseUseCase(link)
                }
                // The id is stored before the detail request, so a failure there can be retried
                // with it.
                parseRecipeId = detail.recipe.id
                onRequestParseDetail(detail.recipe.id)
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message.orEmpty())
                    )
                }
            }
        }
    }

    /**
     * On success the recipe is checked unless it already is; unlike onCheckRecipe this never
     * unchecks. The parse state is cleared and the dialog is closed.
     */
    private suspend fun onRequestParseDetail(id: Long) {
        try {
            val item = withContext(ioDispatcher) {
                requestRecipeSimpleDetailUseCase(id)
            }
            // Clearing here means sending the same link again starts a full parse.
            resetParseLinkState()
            if (!_checkedRecipeIds.contains(item.recipe.id)) {
                _checkedRecipeIds.add(item.recipe.id)
                checkedItems.add(
                    UiCheckedItem(
                        id = MealPlanItemType.RECIPE to item.recipe.id,
                        cover = item.recipe.cover,
                        title = item.recipe.name,
                        price = 0.0,
                        quantity = 1.0,
                        unit = "份"
                    )
                )
            }
            _uiState.update {
                it.copy(
                    actionLoading = false,
                    checkedRecipeId = _checkedRecipeIds.toList(),
                    showImportRecipeDialog = false
                )
            }
        } catch (e: Exception) {
            // Recording the error lets the next ParseRecipeLink with the same link retry only this
            // request.
            parseRecipeDetailState = LoadingState.fromError(e)
            _uiState.update {
                it.copy(
                    actionLoading = false,
                    snackbarState = UiSnackbarState(e.message.orEmpty())
                )
            }
        }
    }
}
