/*
 * Drives the store detail screen. It takes StoreEvent values through handleEvent, runs the
 * matching use cases on the IO dispatcher and publishes one StoreUiState through uiState. Once a
 * valid id arrives, two long-lived flows fill the store detail and the food list, while one-shot
 * requests only move the detail and food loading states between Loading, Success and Error. Store
 * and food data are also kept in private fields, so later events can look items up by id and build
 * dialog data. Deleting the store, adding to the shopping list and deleting a food share one
 * actionLoading flag, so only one of them runs at a time.
 */
package com.tornevia.android.recipebox.store

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfStoreUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfStoreUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteStoreUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreDetailUseCase
import com.tornevia.android.recipebox.common.domain.usecases.StoreRemoveCustomFoodsUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCustomFoodMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorData
import java.text.DecimalFormat
import dagger.hilt.android.lifecycle.HiltViewModel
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
 * Every coroutine here runs on viewModelScope, so pending requests and flow collections are
 * cancelled when the ViewModel is cleared; use case calls switch to ioDispatcher and state updates
 * happen after they return.
 */
@HiltViewModel
class StoreViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val getUserDataUseCase: GetUserDataUseCase,
    private val getStoreUseCase: GetStoreUseCase,
    internal val requestStoreUseCase: RequestStoreDetailUseCase,
    internal val deleteStoreUseCase: RequestDeleteStoreUseCase,
    private val getFoodsUseCase: GetCustomFoodListOfStoreUseCase,
    internal val requestFoodsUseCase: RequestCustomFoodListOfStoreUseCase,
    internal val insertShoppinglistItemsUseCase: InsertShoppinglistItemsUseCase,
    internal val removeCustomFoodUseCase: StoreRemoveCustomFoodsUseCase,
    internal val uiCustomFoodMapper: UiCustomFoodMapper
) : BaseViewModel() {

    /**
     * Written both by the one-shot store request and by each non-null emission of the store flow;
     * null until either has produced a store.
     */
    private var storeData: Store? = null
    /**
     * Deleting the store is allowed only once this is true.
     */
    private val dataIsReady: Boolean get() = storeData != null
    val storePhone: String
        get() = storeData?.phone ?: ""

    /**
     * Stays 0 until onInitial accepts a positive id; every refresh, delete and editor action reads
     * it.
     */
    private var storeId: Long = 0L

    // local copies of targeted state
    private var targetFood: CustomFood? = null

    //region ui state
    private val _uiState = MutableStateFlow(StoreUiState())
    /**
     * Read-only view of _uiState; all changes go through update with copy, so fields not named in
     * a copy keep their previous values.
     */
    val uiState: StateFlow<StoreUiState> = _uiState.asStateFlow()
    //endregion

    //region addToMealPlan dialog
    val addToMealPlanDialogData: List<MealPlanItemEditData>
        get() = targetFood!!.let {
            // Reads targetFood when accessed, so it must be read after ShowAddToMealPlan has
            // stored a food; it always builds exactly one custom-food entry with quantity 1.0.
            listOf(
                MealPlanItemEditData(
                    storeId = storeId,
                    itemId = it.id,
                    itemType = MealPlanItemType.CUSTOM_FOOD,
                    itemCover = it.cover,
                    itemName = it.name,
                    remark = it.remark,
                    price = it.price,
                    quantity = 1.0,
                    unit = "份"
                )
            )
        }
    //endregion

    //region custom food editor dialog
    val customFoodEditorData: CustomFoodEditorData
        get() = CustomFoodEditorData(
            id = targetFood?.id ?: 0,
            storeId = this.storeId,
            storeName = this.storeData?.name ?: ""
        )
    //endregion

    fun handleEvent(event: StoreEvent) {
        // Several branches clear actionDialog before acting, so the dialog closes even when the
        // action is later skipped by a guard.
        when (event) {
            is StoreEvent.Initial -> {
                onInitial(event.id)
            }
            is StoreEvent.ShowSnackbar -> {
                _uiState.update {
                    it.copy(
                        snackbarState = event.snackbarState
                    )
                }
            }
            is StoreEvent.Retry -> {
                onRetry()
            }
            is StoreEvent.DismissActionDialog -> {
                _uiState.update {
                    it.copy(actionDialog = null)
                }
            }
            is StoreEvent.RefreshDetail -> {
                onRequestStore(storeId)
            }
            is StoreEvent.RefreshFoods -> {
                onRequestFoods(storeId)
            }
            is StoreEvent.DeleteStore -> {
                onDeleteStore(this.storeId)
            }
            is StoreEvent.AddFoodToShoppinglist -> {
                _uiState.update {
                    it.copy(actionDialog = null)
                }
                onAddToShoppinglist(event.id)
            }
            is StoreEvent.ShowItemActions -> {
                _uiState.update {
                    it.copy(actionDialog = StoreScreenDialog.ItemActions(event.id))
                }
            }
            is StoreEvent.ShowAddToMealPlan -> {
                _uiState.update {
                    it.copy(actionDialog = null)
                }
                // An id that is not in the current food list ends handling here, and the callback
                // is not invoked.
                val food = getFood(event.foodId)?:return
                targetFood = food
                event.callback.invoke()
            }
            is StoreEvent.ShowFoodEditor -> {
                _uiState.update {
                    it.copy(actionDialog = null)
                }
                // Unlike the meal plan branch, a missing food still invokes the callback with
                // targetFood set to null, so customFoodEditorData then carries id 0.
                targetFood = getFood(event.foodId)
                event.callback.invoke()
            }
            is StoreEvent.ShowDeleteFoodPrompt -> {
                // The prompt copies both id and name from the cached food; an unknown id leaves
                // the state unchanged.
                val food = getFood(event.id) ?: return
                _uiState.update {
                    it.copy(
                        actionDialog = StoreScreenDialog.DeleteFoodPrompt(id = food.id, name = food.name)
                    )
                }
            }
            is StoreEvent.DeleteFood -> {
                _uiState.update {
                    it.copy(actionDialog = null)
                }
                onDeleteFood(event.id)
            }
        }
    }

    /**
     * A non-positive id sets the detail loading state to Error and starts nothing.
     */
    private fun onInitial(id: Long) {
        if (id <= 0L) {
            _uiState.update {
                it.copy(detailLoadingState = LoadingState.Error("无效的Id", false))
            }
            return
        }
        // A repeated Initial for the same id returns early, so the flows are not subscribed twice.
        if (storeId == id) {
            return
        }
        storeId = id
        // The subscriptions fill detail and foodList; the two requests that follow only drive the
        // loading states.
        subscribeToStoreUpdate()
        subscribeToFoodsUpdate()
        onRequestStore(id)
        onRequestFoods(id)
    }

    /**
     * Only the parts currently in Error are requested again. If both failed, both requests start.
     */
    private fun onRetry() {
        if (_uiState.value.detailLoadingState is LoadingState.Error) {
            onRequestStore(storeId)
        }
        if (_uiState.value.foodLoadingState is LoadingState.Error) {
            onRequestFoods(storeId)
        }
    }

    /**
     * The loading guard drops a second request while the first is still running; on failure
     * LoadingState.fromError builds the error from the exception.
     */
    private fun onRequestStore(id: Long) {
        if (_uiState.value.detailIsLoading) {
            return
        }
        _uiState.update {
            it.copy(detailLoadingState = LoadingState.Loading)
        }
        viewModelScope.launch {
            try {
                // The returned store is cached, but detail in uiState is filled only by the store
                // flow.
                storeData = withContext(ioDispatcher) {
                    requestStoreUseCase(id)
                }
                _uiState.update {
                    it.copy(
                        detailLoadingState = LoadingState.Success()
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        detailLoadingState = LoadingState.fromError(e)
                    )
                }
            }
        }
    }

    /**
     * A flow error is shown as a snackbar, and collection then ends; nothing here restarts it,
     * because a repeated Initial for the same id returns early.
     */
    private fun subscribeToStoreUpdate() {
        viewModelScope.launch {
            getStoreUseCase(storeId)
                .catch { throwable: Throwable ->
                    _uiState.update {
                        it.copy(snackbarState = UiSnackbarState(throwable.message ?: ""))
                    }
                }.collect {
                    // A null emission is skipped, keeping the previous detail and storeData.
                    if (it == null) return@collect
                    storeData = it
                    // The pattern keeps at most one decimal place, for example 12.34 becomes
                    // "12.3" and 5.0 becomes "5", and this text is put between the label strings;
                    // tags are reduced to their names.
                    val amountFormat = DecimalFormat("#.#")
                    _uiState.update { state ->
                        state.copy(
                            detail = UiStoreDetail(
                                it.cover, it.name, it.rating, it.address, it.phone,
                                it.remark, "累计消费" + amountFormat.format(it.amount) + "元", it.tags
                                    .map { d -> d.name }
                            )
                        )
                    }
                }
        }
    }

    //region food
    // local copy of the foods
    private var foods: List<CustomFood> = emptyList()

    /**
     * Mirrors onRequestStore for the food list, except that the request result is discarded and
     * the list arrives only through the foods flow.
     */
    private fun onRequestFoods(storeId: Long) {
        if (_uiState.value.foodIsLoading) {
            return
        }
        _uiState.update {
            it.copy(foodLoadingState = LoadingState.Loading)
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestFoodsUseCase(storeId)
                }
                _uiState.update {
                    it.copy(foodLoadingState = LoadingState.Success())
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(foodLoadingState = LoadingState.fromError(e))
                }
            }
        }
    }

    private fun subscribeToFoodsUpdate() {
        viewModelScope.launch {
            getFoodsUseCase(storeId)
                .catch { throwable: Throwable ->
                    _uiState.update {
                        it.copy(snackbarState = UiSnackbarState(throwable.message ?: ""))
                    }
                }.collect {
                    // The cache is replaced with each emission, so getFood always searches the
                    // latest list.
                    foods = it
                    _uiState.update { state ->
                        state.copy(
                            foodList = it.map { item ->
                                uiCustomFoodMapper.mapToView(item)
                            }
                        )
                    }
                }
        }
    }

    /**
     * Returns the first food with a matching id, or null before the first emission or when no food
     * matches.
     */
    private fun getFood(id: Long): CustomFood? {
        return foods.find { it.id == id }
    }
    //endregion

    //region store actions
    private fun onDeleteStore(id: Long) {
        // The store must have loaded, and no other action may be running.
        if (!dataIsReady) return
        if (_uiState.value.actionLoading) return
        _uiState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // Passes the single id as a one-element list.
                    deleteStoreUseCase.invoke(listOf(id))
                }
                _uiState.update {
                    // deleteSuccess is set only here; a failure just clears the flag and shows the
                    // exception message.
                    it.copy(actionLoading = false, actionDialog = null, deleteSuccess = true)
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message?: "")
                    )
                }
            }
        }
    }

    /**
     * The food lookup happens before actionLoading is set, so an unknown id returns without
     * changing state.
     */
    private fun onAddToShoppinglist(foodId: Long) {
        if (_uiState.value.actionLoading) return
        val food = getFood(foodId)?: return
        _uiState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                // Both steps run in one IO block: the first user data emission gives the default
                // list id, then one new item is inserted with the food's name and remark. A
                // failure in either step reaches the same catch.
                withContext(ioDispatcher) {
                    // 1. get default shoppinglist id
                    val listId = getUserDataUseCase.invoke().first().defaultShoppinglistId
                    // 2. add an item to the shoppinglist
                    insertShoppinglistItemsUseCase.invoke(listId, listOf(
                        ShoppinglistItem.newInstance().copy(
                            name = food.name,
                            amount = "1份",
                            description = food.remark
                        )))
                }
                // Success closes the dialog and shows a snackbar; a failure only clears the flag
                // and shows the exception message.
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState("添加成功"),
                        actionDialog = null
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message?: "")
                    )
                }
            }
        }
    }

    /**
     * Removes one food from the current store by wrapping its id in a list; the food list itself
     * changes only when the foods flow emits again.
     */
    private fun onDeleteFood(id: Long) {
        if (_uiState.value.actionLoading) return
        _uiState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    removeCustomFoodUseCase.invoke(this@StoreViewModel.storeId, listOf(id))
                }
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState("删除成功"),
                        actionDialog = null
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message?: "")
                    )
                }
            }
        }
    }
    //endregion
}
