/*
 * Backs the detail screen of one custom food: it loads the food and its meal plan log, builds the
 * screen state from both, and runs the delete and add-to-shopping-list actions. Each kind of data
 * comes by two routes. A one-shot request fetches it, and a long-lived flow subscription writes
 * whatever it emits into the state. The Initial event must come first, because it sets
 * customFoodId, which every later request, subscription and action reads. customFoodData, logItems
 * and _uiState are written from several coroutines on viewModelScope, and the UI reads them only
 * through uiState and the public getters.
 */
package com.tornevia.android.recipebox.customfood

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetMealPlanItemLogUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodDetailUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCustomFoodUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestMealPlanItemLogUseCase
import com.tornevia.android.recipebox.common.ui.model.UiMealPlanItemDetail
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiLogItemMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Hilt injects the IO dispatcher and the use cases. All repository work is moved onto that
 * dispatcher with withContext, while state updates happen back in viewModelScope.
 */
@HiltViewModel
class CustomFoodViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getCustomFoodUseCase: GetCustomFoodUseCase,
    private val requestCustomFoodUseCase: RequestCustomFoodDetailUseCase,
    private val deleteCustomFoodUseCase: RequestDeleteCustomFoodUseCase,
    private val getItemLogUseCase: GetMealPlanItemLogUseCase,
    private val requestItemLogUseCase: RequestMealPlanItemLogUseCase,
    private val insertShoppinglistItemsUseCase: InsertShoppinglistItemsUseCase,
    private val uiLogItemMapper: UiLogItemMapper
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(CustomFoodUiState())
    val uiState: StateFlow<CustomFoodUiState> = _uiState.asStateFlow()

    /**
     * Written both by onRequestDetail and by the getCustomFoodUseCase flow, whichever finishes
     * last. It stays null until one of them succeeds, and dataIsReady gates delete,
     * add-to-shoppinglist and getAddToMealPlanDialogData on it.
     */
    private var customFoodData: CustomFood? = null
    val dataIsReady: Boolean get() = customFoodData != null
    /**
     * Falls back to 0 while no food has loaded.
     */
    val storeId: Long get() = customFoodData?.store?.id ?: 0
    /**
     * A value of 0 means Initial has not yet accepted an id, because onInitial rejects any id of 0
     * or below. Events that arrive before Initial therefore act on id 0.
     */
    private var customFoodId: Long = 0

    /**
     * Holds the raw domain items in flow order, so ShowItemDetail can look them up by id. The
     * sorted UI list lives only in the state.
     */
    private var logItems: List<MealPlanItem> = emptyList()

    fun handleEvent(event: CustomFoodEvent) {
        when (event) {
            is CustomFoodEvent.Initial -> onInitial(event.id)
            is CustomFoodEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.snackbarState) }
            is CustomFoodEvent.Retry -> onRetry()
            is CustomFoodEvent.DismissActionDialog -> _uiState.update { it.copy(actionDialog = null) }
            is CustomFoodEvent.Delete -> onDelete(customFoodId)
            is CustomFoodEvent.ShowDeletePrompt -> _uiState.update { it.copy(actionDialog = CustomFoodScreenDialog.DeletePrompt) }
            is CustomFoodEvent.AddToShoppinglist -> onAddToShoppinglist()
            is CustomFoodEvent.ShowItemDetail -> {
                // An id that is not in the current log is ignored, and no dialog opens.
                val selectedItem = logItems.firstOrNull { it.id == event.id } ?: return
                val format = DecimalFormat("#.#")
                // With "#.#", quantity 2.0 and unit "g" give "2g", while 1.25 gives "1.2" because
                // DecimalFormat rounds half-even by default. A quantity of 0 or less shows the
                // unit alone.
                val unitFormat = if (selectedItem.quantity > 0) "${format.format(selectedItem.quantity)}${selectedItem.unit}"
                else selectedItem.unit
                val detail = UiMealPlanItemDetail(
                    id = selectedItem.id,
                    showNavigationIcon = false,
                    cover = selectedItem.itemCover,
                    title = selectedItem.itemName,
                    rating = selectedItem.rating,
                    amount = if (selectedItem.price > 0) "¥${format.format(selectedItem.price)}\u318d$unitFormat"
                    else unitFormat,
                    storeId = selectedItem.store.id,
                    storeName = selectedItem.store.name,
                    remark = selectedItem.remark,
                )
                _uiState.update {
                    it.copy(actionDialog = CustomFoodScreenDialog.ItemDetail(detail))
                }
            }

            is CustomFoodEvent.RefreshDetail -> onRequestDetail(customFoodId)
            is CustomFoodEvent.RefreshLog -> onRequestLog(customFoodId)
        }
    }

    /**
     * The !! throws if no food has loaded yet, so callers should check dataIsReady first. It
     * always yields exactly one entry with quantity 1.0 and the fixed unit string.
     */
    fun getAddToMealPlanDialogData(): List<MealPlanItemEditData> {
        val food = customFoodData!!
        return listOf(
            MealPlanItemEditData(
                storeId = food.store.id,
                itemId = food.id,
                itemType = MealPlanItemType.CUSTOM_FOOD,
                itemCover = food.cover,
                itemName = food.name,
                quantity = 1.0,
                unit = "份",
            )
        )
    }

    private fun onInitial(id: Long) {
        if (id <= 0) {
            _uiState.update { it.copy(detailLoadingState = LoadingState.Error("无效的Id", false)) }
            return
        }
        if (customFoodId == id) return
        customFoodId = id
        subscribeToCustomFoodUpdate()
        subscribeToLogUpdate()
        onRequestDetail(id)
        onRequestLog(id)
    }

    /**
     * Re-requests only the parts whose last attempt failed, leaving successful or in-flight parts
     * alone.
     */
    private fun onRetry() {
        if (_uiState.value.detailLoadingState is LoadingState.Error)
            onRequestDetail(customFoodId)
        if (_uiState.value.logLoadingState is LoadingState.Error)
            onRequestLog(customFoodId)
    }

    private fun onRequestDetail(id: Long) {
        // Skips the call while the state already reports detail loading, so taps on refresh or
        // retry cannot start overlapping requests.
        if (_uiState.value.detailIsLoading) return
        _uiState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // Only customFoodData is set here. The visible detail fields are filled by
                // subscribeToCustomFoodUpdate when the flow emits the food.
                customFoodData = withContext(ioDispatcher) {
                    requestCustomFoodUseCase(id)
                }
                _uiState.update { it.copy(detailLoadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                _uiState.update { it.copy(detailLoadingState = LoadingState.fromError(e)) }
            }
        }
    }

    private fun subscribeToCustomFoodUpdate() {
        viewModelScope.launch {
            // An error in the flow is shown as a snackbar, and the collection then ends. Null
            // emissions are skipped, so the last loaded food and detail stay in place.
            getCustomFoodUseCase(customFoodId)
                .catch { e -> _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) } }
                .collect { food ->
                    if (food == null) return@collect
                    customFoodData = food
                    _uiState.update {
                        it.copy(
                            detail = it.detail.copy(
                                cover = food.cover,
                                name = food.name,
                                price = DecimalFormat("#.#").format(food.price),
                                remark = food.remark,
                                storeName = if (food.store.id > 0) food.store.name else "暂无",
                                storeCover = food.store.cover,
                                tags = food.tags.map { it.name }
                            )
                        )
                    }
                }
        }
    }

    /**
     * The result of the request is not read here. New log data reaches the screen through the
     * getItemLogUseCase flow, and this method only tracks loading state.
     */
    private fun onRequestLog(id: Long) {
        if (_uiState.value.logIsLoading) return
        _uiState.update { it.copy(logLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestItemLogUseCase(id, MealPlanItemType.CUSTOM_FOOD)
                }
                _uiState.update { it.copy(logLoadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                _uiState.update { it.copy(logLoadingState = LoadingState.fromError(e)) }
            }
        }
    }

    private fun subscribeToLogUpdate() {
        viewModelScope.launch {
            getItemLogUseCase(customFoodId, MealPlanItemType.CUSTOM_FOOD)
                .catch { e -> _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) } }
                .collect { logs ->
                    logItems = logs
                    // Worked example with ratings 4, 4.5 and 0: two items are rated, the average
                    // is 4.25, and it is shown as "4.2". Levels 4 and 4.5 each get ratio 0.5,
                    // labelled "50%(1次)", and every other level gets 0.
                    val format = DecimalFormat("#.#")
                    // This local hides the field of the same name. It holds the UI list, sorted
                    // newest dateAt first and then by tag, while the field assigned above keeps
                    // the raw items.
                    val logItems = logs
                        .sortedWith(compareByDescending<MealPlanItem> { it.dateAt }.thenBy { it.tag })
                        .map { uiLogItemMapper.mapToView(it) }
                    // The total covers every log item, rated or not.
                    val totalPrice = logs.sumOf { it.price }
                    val ratedItems = logs.filter { it.rating > 0 }
                    val ratedItemsNumber = ratedItems.size
                    // Counts per half-star rating level; ratings outside these levels are ignored
                    val ratingLevels = mutableMapOf(
                        0.5f to 0, 1f to 0, 1.5f to 0, 2f to 0, 2.5f to 0,
                        3f to 0, 3.5f to 0, 4f to 0, 4.5f to 0, 5f to 0,
                    )
                    // When nothing is rated, the sum is 0.0 and is returned undivided, so the
                    // average shows as 0.0.
                    val averageRating =
                        ratedItems.sumOf { it.rating.toDouble() }.run { if (ratedItemsNumber > 0) this / ratedItemsNumber else this }
                    // The map lookup needs an exact float key. A rating such as 3.3 is counted in
                    // ratedItemsNumber and in the average but in no level, so the ratios can add
                    // up to less than 1.
                    ratedItems.forEach { item ->
                        ratingLevels[item.rating]?.let { times ->
                            ratingLevels[item.rating] = times + 1
                        }
                    }
                    // Each Triple holds the level, its share from 0 to 1, and a percent-and-count
                    // label. They are sorted so that 5 comes first.
                    val ratingDistribution = ratingLevels.map { (rate, times) ->
                        val ratio = if (ratedItemsNumber > 0) times.toDouble() / ratedItemsNumber.toDouble() else 0.0
                        Triple(rate, ratio.toFloat(), format.format(ratio * 100) + "%(" + times + "次)")
                    }.sortedByDescending { it.first }
                    // RoundingMode.DOWN truncates, so 4.99 shows as "4.9", not "5.0".
                    val averageRatingFormat = DecimalFormat("0.0").also {
                        it.roundingMode = RoundingMode.DOWN
                    }
                    _uiState.update {
                        it.copy(
                            detail = it.detail.copy(amount = format.format(totalPrice)),
                            logList = logItems,
                            percentRating = averageRatingFormat.format(averageRating),
                            ratingStarItems = ratingDistribution
                        )
                    }
                }
        }
    }

    /**
     * Both guards run before any state change. actionLoading is shared with onAddToShoppinglist,
     * so only one action can run at a time, and repeated taps are dropped.
     */
    private fun onDelete(id: Long) {
        if (!dataIsReady) return
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteCustomFoodUseCase(listOf(id))
                }
                // deleteSuccess is set only after the delete call succeeds. A failure leaves the
                // screen as it was and shows the message.
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        actionDialog = null,
                        deleteSuccess = true
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }

    private fun onAddToShoppinglist() {
        if (!dataIsReady) return
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // Suspends until the user data flow emits once, then uses that snapshot's
                    // default shopping list id.
                    val userData = getUserDataUseCase().first()
                    val listId = userData.defaultShoppinglistId
                    // Safe from a null here only because dataIsReady was checked before launching,
                    // and customFoodData is never reset to null.
                    val food = customFoodData!!
                    insertShoppinglistItemsUseCase(
                        listId,
                        listOf(
                            ShoppinglistItem.newInstance().copy(
                                name = food.name,
                                amount = "1份",
                                description = food.remark ?: ""
                            )
                        )
                    )
                }
                // actionLoading is cleared on both success and failure, so a further action can
                // start either way.
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState("添加成功")) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }
}
