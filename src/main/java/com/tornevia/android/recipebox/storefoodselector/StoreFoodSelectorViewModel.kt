/*
 * Lets the user pick foods of one store from a list and publishes everything through a single
 * state flow. An Initial event stores the store id and the preselected ids. It then starts a
 * one-off request on the IO dispatcher and a separate subscription whose emissions replace the
 * shown list; the request only reports loading status and errors. Check events toggle ids, Retry
 * repeats the request for the stored id, and Submit publishes the checked foods found in the
 * latest list.
 */
package com.tornevia.android.recipebox.storefoodselector

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfStoreUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfStoreUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCustomFoodMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class StoreFoodSelectorViewModel @Inject constructor(
    @Dispatcher(rbDispatcher = RbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    internal val requestItemListUseCase: RequestCustomFoodListOfStoreUseCase,
    private val getItemListUseCase: GetCustomFoodListOfStoreUseCase,
    private val uiMapper: UiCustomFoodMapper
) : BaseViewModel() {

    /**
     * Makes Initial take effect once, so a repeated Initial neither re-adds ids nor starts a
     * second subscription.
     */
    private var isReady = false
    /**
     * Stays 0 until Initial, so a Retry sent before Initial requests store 0.
     */
    private var storeId = 0L

    private val _uiState = MutableStateFlow(StoreFoodSelectorUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Latest raw emission, duplicates included; Submit reads this rather than the deduplicated UI
     * list.
     */
    private var allData: List<CustomFood> = emptyList()
    /**
     * The set is the source of truth for checks; duplicate ids from Initial collapse, and the
     * state only ever receives a list copy of it.
     */
    private val checkIds = mutableSetOf<Long>()

    fun handleEvent(event: StoreFoodSelectorEvent) {
        when (event) {
            is StoreFoodSelectorEvent.Initial -> onInitial(event.data)
            is StoreFoodSelectorEvent.CheckItem -> onCheckItem(event.id)
            is StoreFoodSelectorEvent.RetryRequest -> loadPage(storeId)
            StoreFoodSelectorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            StoreFoodSelectorEvent.Submit -> onSubmit()
        }
    }

    private fun onInitial(data: StoreFoodSelectorData) {
        if (isReady) return
        isReady = true
        storeId = data.storeId
        checkIds.addAll(data.checkedIds)
        _uiState.update { it.copy(checkedIds = checkIds.toList()) }
        loadPage(storeId)
        subscribeToItemsUpdate(storeId)
    }

    private fun subscribeToItemsUpdate(storeId: Long) {
        viewModelScope.launch {
            // An upstream error shows a snackbar and ends this collection for good; Retry repeats
            // only the request, not the subscription.
            getItemListUseCase(storeId)
                .catch { e -> _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) } }
                .collect(::onNewList)
        }
    }

    private fun onNewList(items: List<CustomFood>) {
        allData = items
        // The first item per id is kept, e.g. ids [3, 3, 5] give two rows while allData keeps all
        // three.
        val uiItems = items.distinctBy { it.id }.map { uiMapper.mapToView(it) }
        _uiState.update { it.copy(items = uiItems) }
    }

    private fun loadPage(storeId: Long) {
        // Skips the call while the state reports loading, so requests do not overlap.
        if (_uiState.value.isLoading) return
        _uiState.update { it.copy(listLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // The result is not used here; new items arrive through the subscription instead.
                withContext(ioDispatcher) {
                    requestItemListUseCase(storeId)
                }
                _uiState.update { it.copy(listLoadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                // A failure sets the error state and the snackbar together, with empty text when
                // the exception has no message.
                _uiState.update {
                    it.copy(
                        listLoadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    private fun onCheckItem(id: Long) {
        // Toggles membership, e.g. {1, 4} with id 4 becomes {1}, and id 4 again gives {1, 4}.
        if (checkIds.contains(id)) {
            checkIds.remove(id)
        } else {
            checkIds.add(id)
        }
        _uiState.update { it.copy(checkedIds = checkIds.toList()) }
    }

    private fun onSubmit() {
        // Only checked ids found in the loaded list are returned, so ids from Initial that are not
        // in it are dropped. With no match, successItems stays unchanged.
        val checkedItems = allData.filter { checkIds.contains(it.id) }
        if (checkedItems.isEmpty()) return
        // Items follow allData's order, so a checked id that appears twice in the raw list is
        // returned twice.
        _uiState.update { it.copy(successItems = checkedItems) }
    }
}
