/*
 * Drives a paged food search screen. A search event trims the query, starts a page-1 request
 * through RequestSearchFoodUseCase on the IO dispatcher, and separately collects the food-list
 * flow from GetFoodListUseCase for that query. The request result only moves paging, loading flags
 * and totals. List rows and foodData come only from the collected flow. PagingState is mutable
 * state shared by loadPage, loadNextPage and onRetry, and every screen change goes through
 * _uiState.
 */
package com.tornevia.android.recipebox.searchfood

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.PagingState
import com.tornevia.android.recipebox.common.domain.model.Food
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.searchfood.usecase.GetFoodListUseCase
import com.tornevia.android.recipebox.searchfood.usecase.RequestSearchFoodUseCase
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

@HiltViewModel
class SearchFoodViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestSearchUseCase: RequestSearchFoodUseCase,
    private val getFoodListUseCase: GetFoodListUseCase,
) : BaseViewModel() {

    /**
     * Collection of the current query's food-list flow. Each new search cancels and replaces it,
     * so only one query's list feeds items.
     */
    private var cachedJob: Job? = null
    /**
     * Latest search request. It is cancelled only when a page-1 load starts, so a later-page job
     * can be overwritten here while still running.
     */
    private var requestJob: Job? = null

    private val _uiState = MutableStateFlow(SearchFoodUiState())
    val uiState = _uiState.asStateFlow()

    private val pagingState = PagingState()
    /**
     * Last list emitted by the flow, kept in domain form so onShowItemDetail can read nutrients
     * the list rows do not carry.
     */
    private var foodData: List<Food> = emptyList()
    /**
     * Trimmed query of the active search. onStartSearch compares against it, so resubmitting the
     * same query does nothing.
     */
    private var searchQuery = ""

    fun handleEvent(event: SearchFoodEvent) {
        when (event) {
            is SearchFoodEvent.Search -> onStartSearch(event.query)
            is SearchFoodEvent.ShowItemDetail -> onShowItemDetail(event.id)
            // Clears only the dialog state; foodData stays for the next detail request.
            SearchFoodEvent.DismissItemDetail -> _uiState.update {
                it.copy(foodDetail = null)
            }
            SearchFoodEvent.RequestMoreItems -> loadNextPage()
            SearchFoodEvent.Retry -> onRetry()
            SearchFoodEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
        }
    }

    private fun onStartSearch(query: String) {
        val newQuery = query.trim()
        // Example: "  apple " becomes "apple". If the query is already "apple", or the input is
        // only spaces, neither a reload nor a resubscription happens.
        if (newQuery.isNotBlank() && newQuery != searchQuery) {
            searchQuery = newQuery
            // new search
            loadPage(page = 1)
            // The list shown for the new query comes from this subscription, not from the request
            // launched just above.
            subscribeToFoodsUpdate(searchQuery)
        }
    }

    private fun onRetry() {
        // Reloads the page that was last attempted. When that is page 1, the running request is
        // cancelled as for a new search.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        // PagingState decides this from the pagination of earlier successful loads.
        if (!pagingState.canLoadMore) {
            return
        }
        // Example: with currentPage 2 this asks for page 3. loadPage can still refuse it while
        // another load is marked in progress.
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Any later page request is dropped with a snackbar while another load is marked in
        // progress; page 1 of a new search always goes ahead.
        if (page != 1 && pagingState.isLoading) {
            _uiState.update {
                it.copy(
                    snackbarState = UiSnackbarState("数据加载中，请稍后...")
                )
            }
            return
        }

        // cancel the in flight first page request otherwise just let it go
        if (page == 1) {
            requestJob?.cancel()
        }
        // Must run before isFirstPage and currentPage are read below. The coroutine reads
        // currentPage again rather than using page.
        pagingState.loadPage(page)

        // in loading state
        _uiState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage,
                listBottomLoading = if (!pagingState.isFirstPage) LoadingState.Loading else it.listBottomLoading
            )
        }

        requestJob = viewModelScope.launch {
            try {
                // The first element of the returned pair is ignored.
                val (_, pagination) = withContext(ioDispatcher) {
                    requestSearchUseCase(
                        query = searchQuery,
                        page = pagingState.currentPage
                    )
                }

                // handle result
                pagingState.success(pagination)
                // The bottom state now comes from PagingState after it has seen the new
                // pagination.
                _uiState.update {
                    it.copy(
                        listHeadLoading = false,
                        listBottomLoading = pagingState.loadingState,
                        totals = pagination.totals
                    )
                }
            } catch (e: Exception) {
                // Rethrowing stops a cancelled page-1 request from showing a snackbar or putting
                // PagingState into error.
                if (e is CancellationException) throw e
                pagingState.error(e)
                // in error state
                _uiState.update {
                    it.copy(
                        listHeadLoading = false,
                        listBottomLoading = pagingState.loadingState,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }

    }

    private fun subscribeToFoodsUpdate(name: String) {
        // Stops the previous query's collection so it can no longer overwrite items or foodData.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getFoodListUseCase(name)
                .catch { t ->
                    _uiState.update {
                        // After catch handles an upstream error the flow completes, so items stop
                        // updating until the next search.
                        it.copy(snackbarState = t.message.let { UiSnackbarState(it ?: "") })
                    }
                }
                .collect { input ->
                    foodData = input
                    // Every emission rebuilds the whole row list from the new input.
                    _uiState.update {
                        it.copy(
                            items = input.map { food -> mapFood(food) }
                        )
                    }
                }
        }
    }

    /**
     * Example: quantity 100 and unit g give "每100g". Each nutrient pair (a, b) becomes the text "a
     * b".
     */
    private fun mapFood(input: Food): UiSearchFood {
        return UiSearchFood(
            id = input.id,
            title = input.name,
            quantity = "每${input.quantity}${input.unit}",
            energy = "${input.energyDetail.first} ${input.energyDetail.second}",
            protein = "${input.proteinDetail.first} ${input.proteinDetail.second}",
            fat = "${input.fatDetail.first} ${input.fatDetail.second}",
            carb = "${input.carbDetail.first} ${input.carbDetail.second}"
        )
    }

    private fun onShowItemDetail(id: Long) {
        // Returns silently when the id is not in the latest emitted list.
        val item = foodData.find { it.id == id } ?: return
        // Nutrient pairs are passed unformatted, in this fixed order.
        val detail = UiFoodDetail(
            title = item.name,
            alias = if (item.alias.isNotBlank()) ("又名: ${item.alias}") else "",
            quantity = "每${item.quantity}${item.unit}",
            nutrientItems = listOf(
                item.energyDetail,
                item.proteinDetail,
                item.fatDetail,
                item.carbDetail,
                item.dfDetail,
                item.sugarDetail,
                item.satFatDetail,
                item.traFatDetail,
                item.cholDetail,
                item.cuDetail,
                item.caDetail,
                item.feDetail,
                item.mgDetail,
                item.mnDetail,
                item.pDetail,
                item.kDetail,
                item.naDetail,
                item.znDetail,
                item.vcDetail,
            )
        )
        _uiState.update {
            it.copy(foodDetail = detail)
        }
    }
}
