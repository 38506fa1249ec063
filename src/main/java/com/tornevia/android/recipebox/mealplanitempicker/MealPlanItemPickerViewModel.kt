/*
 * Gathers meal plan items from four tabs (a paged recipe list, raw books, remote books and groups)
 * and from pasted links, and publishes everything through one state flow. The UI sends every
 * action to pushEvent. Each handler changes private caches and selection sets, then copies the
 * result into _state. Init must come first: it starts the flows that fill the display caches and
 * loads the first recipe page. Later, Search and ChangePage refilter a cached list or start a load
 * for the current tab. Every selection records a source id and adds a MealPlanItem to
 * selectedRemoteBlocks, and Confirm needs that list to be non-empty.
 */
package com.tornevia.android.recipebox.mealplanitempicker

import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import collection.CollectionRepository
import com.amap.api.col._3sl.c0_2
import com.tornevia.android.recipebox.BaseViewModel
import errors.isNetworkError
import group.RecipeGroupSyncer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadstate.LoadState
import loadstate.Paginator
import mapper.RecipeGroupMapper
import mapper.RemoteBookItemMapper
import model.MealPlanItem
import model.MealPlanItemType
import model.RawBook
import model.RecipeEntry
import model.RecipeGroup
import model.RecipeQuery
import model.RemoteBook
import picker.MealPlanItemPickerEvent
import picker.MealPlanItemPickerUiState
import picker.PickerArgs
import picker.PickerTab
import repository.RawBookRepository
import repository.RecipeGroupRepository
import repository.RecipeRepository
import repository.RemoteBookRepository
import sync.RemoteBookSyncer
import ui.RecipeGroupItem
import ui.UiMessage

/**
 * All repository, syncer and extraction calls run inside withContext(ioDispatcher), so
 * viewModelScope coroutines only touch fields and state after the work returns.
 */
class MealPlanItemPickerViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getRecipes: RecipeRepository,
    private val getFridgeSessions: RawBookRepository,
    private val convertExtractsToBlocks: RemoteBookRepository,
    private val convertBooksToLabels: RemoteBookSyncer,
    private val convertSessionsToLabels: RawBookRepository,
    private val convertRecipesConfig: RecipeGroupRepository,
    private val convertRecipeInfo: RecipeGroupSyncer,
    private val convertRecipeBlocks: RecipeGroupSyncer,
    private val convertRecipesRawBooks: CollectionRepository,
    private val convertRecipesBooks: CollectionRepository,
    private val searchOnWeb: c0_2,
    private val searchRemoteRecipe: c0_2,
    private val extractRemoteRecipe: RemoteBookItemMapper,
    private val loadRemoteRecipe: c0_2,
    private val query: RecipeGroupMapper,
) : BaseViewModel() {

    /**
     * Starts on the RECIPE tab with every load state Idle and every list empty, which matches the
     * initial value of recipesPage below.
     */
    private val _state = MutableStateFlow(
        MealPlanItemPickerUiState(
            error = null,
            isExtracting = false,
            page = PickerTab.RECIPE,
            isLoadingMore = false,
            recipesState = LoadState.Idle,
            remoteRawBooksState = LoadState.Idle,
            selectedRecipeBooks = emptyList(),
            recipeItems = emptyList(),
            selectedRemoteRawBooks = emptyList(),
            remoteRawBookItems = emptyList(),
            remoteBooksState = LoadState.Idle,
            selectedRemoteBooks = emptyList(),
            remoteBookItems = emptyList(),
            groupsState = LoadState.Idle,
            groupItems = emptyList(),
            selectedGroupRecipes = emptyList(),
            isLinkInputVisible = false,
        )
    )
    val state: StateFlow<MealPlanItemPickerUiState> = _state.asStateFlow()

    /**
     * Stays null until the first Init, so later Init events are ignored and collectors are never
     * started twice.
     */
    private var initialParams: PickerArgs? = null

    /**
     * Holds the running page fetch so that a page 1 request can cancel it before starting its own.
     */
    private var initRecipesJob: Job? = null
    /**
     * Holds the collector of getRecipes.observe for the current query, and is replaced whenever
     * the keyword changes.
     */
    private var searchRecipesJob: Job? = null

    /**
     * Current tab. Its ordinal (0 to 3) selects the branch in Search and ChangePage, and it is
     * mirrored into state.page.
     */
    private var recipesPage = PickerTab.RECIPE
    /**
     * Query whose keyword feeds both the paged fetch in loadRecipes and the observed list in
     * restartRecipeSearch.
     */
    private var recipes = RecipeQuery()
    /**
     * Tracks the requested page, whether more pages exist and the recipe load state that gets
     * copied into recipesState.
     */
    private val recipeBooks = Paginator()
    /**
     * Latest list emitted for the current query. toggleRecipe looks up the entry here to build its
     * item.
     */
    private var displayRecipeBooks = emptyList<RecipeEntry>()
    /**
     * Insertion-ordered and duplicate-free, so the published id list follows the order in which
     * the user selected items.
     */
    private val selectedRecipeBooks = LinkedHashSet<Long>()
    /**
     * Keyword for tab 1. Stored even while another tab is shown, so each tab keeps its own filter.
     */
    private var remoteRawBooks = ""
    private var displayRemoteRawBooks = emptyList<RawBook>()
    private val selectedRemoteRawBooks = LinkedHashSet<Long>()
    private var remoteBooks = ""
    private var displayRemoteBooks = emptyList<RemoteBook>()
    private val selectedRemoteBooks = LinkedHashSet<Long>()
    private var groupKeyword = ""
    private var displayGroups = emptyList<RecipeGroup>()
    private val selectedGroupRecipes = LinkedHashSet<Long>()
    /**
     * Combined list of items from every source. Removals match on type plus sourceId, so the same
     * numeric id from two sources never collides.
     */
    private val selectedRemoteBlocks = ArrayList<MealPlanItem>()
    /**
     * Remembers the last link extraction. After extract returns 42 but importRecipe fails,
     * extractBlock is Error, extractId is 42 and extractUrl is unchanged, so resubmitting the same
     * URL calls importRecipe(42) without extracting again.
     */
    private var extractBlock: LoadState = LoadState.Idle
    private var extractId = 0L
    private var extractUrl = ""
    private var selectedFridgeId = 0L
    private var selectedGroupId = 0L

    /**
     * On success, clears the extraction memory, selects the recipe and hides the link input. On
     * failure, it keeps extractId and records an Error so the same-URL retry path can run.
     */
    private suspend fun importRecipe(id: Long) {
        try {
            val entry = withContext(ioDispatcher) { getRecipes.get(id) }
            extractBlock = LoadState.Idle
            extractId = 0L
            extractUrl = ""
            val recipe = entry.recipe
            // Skips adding the item when the recipe is already selected, so importing a link for a
            // recipe picked from the list adds no second item.
            if (!selectedRecipeBooks.contains(recipe.id)) {
                selectedRecipeBooks.add(recipe.id)
                selectedRemoteBlocks.add(searchOnWeb.s(recipe))
            }
            _state.update {
                it.copy(
                    isExtracting = false,
                    selectedRecipeBooks = selectedRecipeBooks.toList(),
                    isLinkInputVisible = false,
                )
            }
        } catch (e: Exception) {
            // The flag passed is true only when the exception is not a network error. isExtracting
            // is cleared on both paths.
            extractBlock = LoadState.Error(e.message ?: "", !e.isNetworkError())
            _state.update {
                it.copy(
                    error = UiMessage(e.message ?: ""),
                    isExtracting = false,
                )
            }
        }
    }

    /**
     * Later pages are dropped while a load is running, but page 1 always proceeds. For example,
     * LoadMore during a page 2 fetch is ignored, while a new search cancels that fetch and starts
     * over.
     */
    private fun loadRecipes(page: Int) {
        if (page != 1 && recipeBooks.state is LoadState.Loading) return
        // a first page request replaces any page still loading
        if (page == 1) {
            initRecipesJob?.cancel()
        }
        // start must run before the update below, so pageInfo already describes the page just
        // requested.
        recipeBooks.start(page)
        _state.update {
            // An appending request only shows isLoadingMore and keeps the current recipesState. A
            // first-page request switches recipesState to Loading.
            val pageInfo = recipeBooks.pageInfo
            it.copy(
                isLoadingMore = pageInfo.isAppending(),
                recipesState = if (!pageInfo.isAppending()) LoadState.Loading else it.recipesState,
            )
        }
        initRecipesJob = viewModelScope.launch {
            try {
                val result = withContext(ioDispatcher) {
                    // Reads the page back from the paginator rather than using the parameter, so
                    // the fetch uses whatever start recorded.
                    getRecipes.fetch(recipes, recipeBooks.pageInfo.page)
                }
                recipeBooks.complete(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                recipeBooks.fail(e)
            }
            // Runs after both complete and fail, so isLoadingMore is always cleared and
            // recipesState mirrors the paginator.
            _state.update {
                it.copy(
                    isLoadingMore = false,
                    recipesState = recipeBooks.state,
                )
            }
        }
    }

    /**
     * Only triggers a sync. The group list itself arrives through the observe collector started at
     * Init and is filtered by filterGroups. A second call during Loading is ignored.
     */
    private fun loadGroups() {
        if (_state.value.groupsState == LoadState.Loading) return
        _state.update { it.copy(groupsState = LoadState.Loading) }
        viewModelScope.launch {
            val loadState = try {
                withContext(ioDispatcher) { convertRecipeInfo.sync() }
                LoadState.Loaded
            } catch (e: Exception) {
                LoadState.Error(e.message ?: "", !e.isNetworkError())
            }
            _state.update { it.copy(groupsState = loadState) }
        }
    }

    /**
     * Same pattern as loadGroups: a sync guarded by the Loading state, whose result only reaches
     * the screen through the collector for getFridgeSessions.
     */
    private fun loadRemoteRawBooks() {
        if (_state.value.remoteRawBooksState == LoadState.Loading) return
        _state.update { it.copy(remoteRawBooksState = LoadState.Loading) }
        viewModelScope.launch {
            val loadState = try {
                withContext(ioDispatcher) { convertSessionsToLabels.sync() }
                LoadState.Loaded
            } catch (e: Exception) {
                LoadState.Error(e.message ?: "", !e.isNetworkError())
            }
            _state.update { it.copy(remoteRawBooksState = loadState) }
        }
    }

    /**
     * Every branch updates state synchronously. Only fetches, syncs and extraction run in launched
     * coroutines.
     */
    fun pushEvent(event: MealPlanItemPickerEvent) {
        when (event) {
            is MealPlanItemPickerEvent.Init -> {
                if (initialParams == null) {
                    initialParams = event.params
                    // The recipe collector starts before loadRecipes(1), so fetched pages reach
                    // the screen through getRecipes.observe for the same query.
                    restartRecipeSearch()
                    viewModelScope.launch {
                        // Each emission refilters with the tab's stored keyword, so a search typed
                        // before the data arrived still applies.
                        getFridgeSessions.observe().collect {
                            displayRemoteRawBooks = it
                            filterRemoteRawBooks(remoteRawBooks)
                        }
                    }
                    viewModelScope.launch {
                        convertExtractsToBlocks.observe().collect {
                            displayRemoteBooks = it
                            filterRemoteBooks(remoteBooks)
                        }
                    }
                    viewModelScope.launch {
                        convertRecipesConfig.observe().collect {
                            displayGroups = it
                            filterGroups(groupKeyword)
                        }
                    }
                    loadRecipes(1)
                }
            }
            // Requests the next page only when the paginator reports more. loadRecipes still drops
            // it if a load is already running.
            MealPlanItemPickerEvent.LoadMore -> {
                if (recipeBooks.hasMore()) {
                    loadRecipes(recipeBooks.pageInfo.page + 1)
                }
            }
            is MealPlanItemPickerEvent.Search -> {
                val keyword = event.keyword
                // tabs in order: recipes, raw books, remote books, groups
                when (recipesPage.ordinal) {
                    0 -> if (keyword != recipes.keyword) {
                        recipes = recipes.copy(keyword = keyword)
                        restartRecipeSearch()
                        loadRecipes(1)
                    }
                    1 -> if (keyword != remoteRawBooks) {
                        remoteRawBooks = keyword
                        filterRemoteRawBooks(keyword)
                    }
                    2 -> if (keyword != remoteBooks) {
                        remoteBooks = keyword
                        filterRemoteBooks(keyword)
                    }
                    3 -> if (keyword != groupKeyword) {
                        groupKeyword = keyword
                        filterGroups(keyword)
                    }
                }
            }
            is MealPlanItemPickerEvent.ChangePage -> {
                val page = event.page
                if (page != recipesPage) {
                    val current = _state.value
                    // The switch is ignored while recipes are appending or a raw or remote book
                    // sync is loading. In that case recipesPage, state.page and the keyword all
                    // stay as they were.
                    if (!current.isLoadingMore &&
                        current.remoteRawBooksState !is LoadState.Loading &&
                        current.remoteBooksState !is LoadState.Loading
                    ) {
                        recipesPage = page
                        _state.update { it.copy(page = recipesPage) }
                        val keyword = event.keyword
                        when (recipesPage.ordinal) {
                            0 -> {
                                val recipesState = _state.value.recipesState
                                // Reloads when the keyword differs, when nothing has been loaded
                                // yet, or when the last attempt failed. A new keyword starts at
                                // page 1, otherwise the current paginator page is reused.
                                val keywordChanged = recipes.keyword != keyword
                                if (keywordChanged) {
                                    recipes = recipes.copy(keyword = keyword)
                                    restartRecipeSearch()
                                }
                                if (keywordChanged ||
                                    recipesState is LoadState.Idle ||
                                    recipesState is LoadState.Error
                                ) {
                                    // For example, if keyword "soup" differs, the load starts at
                                    // page 1. If the keyword is the same but the last load failed
                                    // on page 3, page 3 is retried.
                                    loadRecipes(if (keywordChanged) 1 else recipeBooks.pageInfo.page)
                                }
                            }
                            1 -> {
                                if (remoteRawBooks != keyword) {
                                    remoteRawBooks = keyword
                                    filterRemoteRawBooks(keyword)
                                }
                                val loadState = _state.value.remoteRawBooksState
                                // Loaded tabs are not synced again when revisited. Only Idle or
                                // Error triggers a load.
                                if (loadState is LoadState.Idle || loadState is LoadState.Error) {
                                    loadRemoteRawBooks()
                                }
                            }
                            2 -> {
                                if (remoteBooks != keyword) {
                                    remoteBooks = keyword
                                    filterRemoteBooks(keyword)
                                }
                                val loadState = _state.value.remoteBooksState
                                if (loadState is LoadState.Idle || loadState is LoadState.Error) {
                                    loadRemoteBooks()
                                }
                            }
                            3 -> {
                                if (groupKeyword != keyword) {
                                    groupKeyword = keyword
                                    filterGroups(keyword)
                                }
                                val loadState = _state.value.groupsState
                                if (loadState is LoadState.Idle || loadState is LoadState.Error) {
                                    loadGroups()
                                }
                            }
                        }
                    }
                }
            }
            is MealPlanItemPickerEvent.ToggleRecipe -> toggleRecipe(event.id)
            is MealPlanItemPickerEvent.ToggleRawBook -> {
                val id = event.id
                // The id is recorded even when the book is missing from the cache, but an item is
                // only added when the book is found.
                if (!selectedRemoteRawBooks.contains(id)) {
                    selectedRemoteRawBooks.add(id)
                    val book = displayRemoteRawBooks.firstOrNull { it.id == id }
                    if (book != null) {
                        selectedRemoteBlocks.add(searchOnWeb.o(book))
                    }
                } else {
                    selectedRemoteRawBooks.remove(id)
                    // Removes every raw book item with this id, not just the first match.
                    selectedRemoteBlocks.removeIf {
                        it.type == MealPlanItemType.RAW_BOOK && it.sourceId == id
                    }
                }
                _state.update { it.copy(selectedRemoteRawBooks = selectedRemoteRawBooks.toList()) }
            }
            is MealPlanItemPickerEvent.ToggleRemoteBook -> {
                val id = event.id
                if (!selectedRemoteBooks.contains(id)) {
                    selectedRemoteBooks.add(id)
                    val book = displayRemoteBooks.firstOrNull { it.id == id }
                    if (book != null) {
                        selectedRemoteBlocks.add(searchOnWeb.q(book))
                    }
                } else {
                    selectedRemoteBooks.remove(id)
                    selectedRemoteBlocks.removeIf {
                        it.type == MealPlanItemType.REMOTE_BOOK && it.sourceId == id
                    }
                }
                _state.update { it.copy(selectedRemoteBooks = selectedRemoteBooks.toList()) }
            }
            // Retries the page the paginator last started, not page 1.
            MealPlanItemPickerEvent.RetryRecipes -> loadRecipes(recipeBooks.pageInfo.page)
            MealPlanItemPickerEvent.RetryRawBooks -> loadRemoteRawBooks()
            MealPlanItemPickerEvent.RetryRemoteBooks -> loadRemoteBooks()
            MealPlanItemPickerEvent.RetryGroups -> loadGroups()
            MealPlanItemPickerEvent.MessageShown -> {
                _state.update { it.copy(error = null) }
            }
            is MealPlanItemPickerEvent.Confirm -> {
                // An empty selection leaves onConfirm uncalled.
                if (selectedRemoteBlocks.isEmpty()) {
                    return
                }
                event.onConfirm()
            }
            is MealPlanItemPickerEvent.PickRawBooks -> {
                // Stores the chosen id before handing navigation to the event's callback.
                selectedFridgeId = event.id
                event.navigate()
            }
            is MealPlanItemPickerEvent.RawBooksPicked -> {
                // Merges the returned books, skipping ids already selected, so picking the same
                // book twice adds only one item.
                event.books
                    .filter { !selectedRemoteRawBooks.contains(it.id) }
                    .forEach {
                        selectedRemoteRawBooks.add(it.id)
                        selectedRemoteBlocks.add(searchOnWeb.o(it))
                    }
                _state.update { it.copy(selectedRemoteRawBooks = selectedRemoteRawBooks.toList()) }
            }
            is MealPlanItemPickerEvent.PickGroupRecipes -> {
                selectedGroupId = event.id
                event.navigate()
            }
            is MealPlanItemPickerEvent.GroupRecipesPicked -> {
                // Same merge rule for recipes returned from a group, keyed by
                // selectedGroupRecipes.
                event.recipes
                    .filter { !selectedGroupRecipes.contains(it.id) }
                    .forEach {
                        selectedGroupRecipes.add(it.id)
                        selectedRemoteBlocks.add(searchOnWeb.p(it))
                    }
                _state.update { it.copy(selectedGroupRecipes = selectedGroupRecipes.toList()) }
            }
            MealPlanItemPickerEvent.ShowLinkInput -> {
                _state.update { it.copy(isLinkInputVisible = true) }
            }
            MealPlanItemPickerEvent.HideLinkInput -> {
                // Clears the extraction memory, so the next submit of the same URL extracts again
                // instead of only retrying the import.
                extractBlock = LoadState.Idle
                extractId = 0L
                extractUrl = ""
                _state.update { it.copy(isLinkInputVisible = false) }
            }
            is MealPlanItemPickerEvent.SelectRecipe -> toggleRecipe(event.id)
            is MealPlanItemPickerEvent.ExtractLink -> {
                val url = event.url
                // Blank input and submits during a running extraction are ignored.
                // URLUtil.isNetworkUrl only accepts http or https URLs, and anything else produces
                // an error message.
                if (!url.isBlank() && !_state.value.isExtracting) {
                    if (!URLUtil.isNetworkUrl(url)) {
                        _state.update {
                            it.copy(error = UiMessage("\u65e0\u6548\u7684\u94fe\u63a5\u5730\u5740"))
                        }
                    } else {
                        // Set before launching. importRecipe or the catch below clears it.
                        _state.update { it.copy(isExtracting = true) }
                        // A different URL resets the memory. The same URL re-extracts unless the
                        // earlier extract succeeded (extractId > 0) and only the import failed.
                        if (extractUrl != url) {
                            extractBlock = LoadState.Idle
                            extractId = 0L
                            extractUrl = ""
                        } else if (extractBlock is LoadState.Error && extractId > 0L) {
                            // the link was already extracted, only the import failed
                            viewModelScope.launch { importRecipe(extractId) }
                            // Returns before extractUrl is reassigned and before a second
                            // extraction is launched.
                            return
                        }
                        extractUrl = url
                        viewModelScope.launch {
                            try {
                                val id = withContext(ioDispatcher) { convertRecipesRawBooks.extract(url) }
                                // Stored before importing, so an import failure still leaves the
                                // id for the retry path.
                                extractId = id
                                importRecipe(id)
                            } catch (e: Exception) {
                                extractBlock = LoadState.Error(e.message ?: "", !e.isNetworkError())
                                _state.update {
                                    it.copy(
                                        error = UiMessage(e.message ?: ""),
                                        isExtracting = false,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by ToggleRecipe and SelectRecipe. The item is built from displayRecipeBooks, so an id
     * missing from the current list is still selected but adds no item.
     */
    private fun toggleRecipe(id: Long) {
        if (!selectedRecipeBooks.contains(id)) {
            selectedRecipeBooks.add(id)
            val entry = displayRecipeBooks.firstOrNull { it.recipe.id == id }
            if (entry != null) {
                selectedRemoteBlocks.add(searchOnWeb.s(entry.recipe))
            }
        } else {
            selectedRecipeBooks.remove(id)
            selectedRemoteBlocks.removeIf {
                it.type == MealPlanItemType.RECIPE && it.sourceId == id
            }
        }
        _state.update { it.copy(selectedRecipeBooks = selectedRecipeBooks.toList()) }
    }

    /**
     * A blank keyword keeps every group. Otherwise the match is a case-sensitive substring of the
     * name, and each group's recipes are copied into a new mutable list.
     */
    private fun filterGroups(keyword: String) {
        _state.update {
            it.copy(
                groupItems = displayGroups
                    .filter { group -> keyword.isBlank() || group.name.contains(keyword) }
                    .map { group -> RecipeGroupItem(group.id, group.name, group.recipes.toMutableList()) }
            )
        }
    }

    /**
     * Same filtering rule on book titles, with each match converted by loadRemoteRecipe.v.
     */
    private fun filterRemoteRawBooks(keyword: String) {
        _state.update {
            it.copy(
                remoteRawBookItems = displayRemoteRawBooks
                    .filter { book -> keyword.isBlank() || book.title.contains(keyword) }
                    .map { book -> loadRemoteRecipe.v(book) }
            )
        }
    }

    /**
     * Same filtering rule as filterRemoteRawBooks, with each match mapped by extractRemoteRecipe.
     */
    private fun filterRemoteBooks(keyword: String) {
        _state.update {
            it.copy(
                remoteBookItems = displayRemoteBooks
                    .filter { book -> keyword.isBlank() || book.title.contains(keyword) }
                    .map { book -> extractRemoteRecipe.map(book) }
            )
        }
    }

    /**
     * A sync guarded by Loading, like loadGroups. The book list reaches state through the
     * convertExtractsToBlocks collector.
     */
    private fun loadRemoteBooks() {
        if (_state.value.remoteBooksState == LoadState.Loading) return
        _state.update { it.copy(remoteBooksState = LoadState.Loading) }
        viewModelScope.launch {
            val loadState = try {
                withContext(ioDispatcher) { convertBooksToLabels.sync() }
                LoadState.Loaded
            } catch (e: Exception) {
                LoadState.Error(e.message ?: "", !e.isNetworkError())
            }
            _state.update { it.copy(remoteBooksState = loadState) }
        }
    }

    private fun restartRecipeSearch() {
        // Cancelling first ensures only the flow for the current query writes displayRecipeBooks
        // and recipeItems.
        searchRecipesJob?.cancel()
        searchRecipesJob = viewModelScope.launch {
            getRecipes.observe(recipes).collect { items ->
                displayRecipeBooks = items
                _state.update { it.copy(recipeItems = items) }
            }
        }
    }
}
