/*
 * Holds the state of a screen that lists the user's stores and turns screen events into state
 * changes. On creation it starts collecting a store-list flow from one use case and asks another
 * use case to fetch the list. Each emitted list is sorted by the current sort, de-duplicated by
 * id, mapped to view models and written into the single StateFlow the screen observes. Fetch and
 * delete run on the IO dispatcher, loading flags in the state stop a second fetch or delete while
 * one is running, and failures become snackbar messages.
 */
package com.tornevia.android.recipebox.storesquare

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteStoreUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreListOfUserUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiStoreMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class StoreSquareViewModel @Inject constructor(
   @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
   internal val requestStoreListUseCase: RequestStoreListOfUserUseCase,
   private val getStoreListUseCase: GetStoreListOfUserUseCase,
   internal val deleteStoreUseCase: RequestDeleteStoreUseCase,
   private val uiMapper: UiStoreMapper,
) : BaseViewModel() {

   internal val _uiState: MutableStateFlow<StoreSquareUiState> =
      MutableStateFlow(StoreSquareUiState())
   val uiState: StateFlow<StoreSquareUiState> = _uiState.asStateFlow()

   /**
    * Last sorted domain list, kept so that re-sorting and id lookups need no new fetch; unlike the
    * shown list it may still contain duplicate ids.
    */
   private var storeData: List<Store> = emptyList()
   private var targetStore: Store? = null
   internal var currentSort = StoreSort.CREATED
   /**
    * Reads 0 when no store has been picked or the picked id was not in storeData.
    */
   val targetStoreId: Long
      get() = targetStore?.id ?: 0L

   /**
    * The subscription is launched first because requestStoreList never reads the fetched data; the
    * list reaches the screen only through the collected flow.
    */
   init {
      subscribeToStoreUpdate()
      requestStoreList()
   }

   fun handleEvent(event: StoreSquareEvent) {
      when (event) {
         is StoreSquareEvent.ShowSnackbar -> {
            _uiState.update {
               it.copy(snackbarState = event.snackbarState)
            }
         }

         is StoreSquareEvent.Refresh -> {
            onRefreshStoreList()
         }

         is StoreSquareEvent.DismissActionDialog -> {
            _uiState.update { it.copy(actionDialog = null) }
         }

         is StoreSquareEvent.ShowStoreActions -> {
            _uiState.update { it.copy(actionDialog = StoreSquareScreenDialog.ItemActions(event.id)) }
         }

         is StoreSquareEvent.ShowDeleteStorePrompt -> {
            // An id missing from storeData drops the event and no prompt appears.
            val store = getStore(event.id) ?: return
            _uiState.update {
               it.copy(actionDialog = StoreSquareScreenDialog.DeleteItemPrompt(store.id, store.name))
            }
         }

         is StoreSquareEvent.DeleteStore -> {
            // The dialog closes before the delete runs, so a failed delete shows only a snackbar.
            _uiState.update { it.copy(actionDialog = null) }
            onDeleteStore(event.id)
         }

         is StoreSquareEvent.ShowStoreEditor -> {
            _uiState.update { it.copy(actionDialog = null) }
            // targetStore is set before the callback so the callback can read targetStoreId; an
            // unknown id clears it, making targetStoreId read 0.
            targetStore = getStore(event.storeId)
            event.callback.invoke()
         }

         is StoreSquareEvent.ChangeSort -> {
            // Choosing the current sort does nothing; any other sort re-sorts the cached storeData
            // without fetching.
            if (event.value == currentSort) return
            currentSort = event.value
            onStoreNewList(storeData, currentSort)
         }
      }
   }

   private fun onRefreshStoreList() = requestStoreList(needReset = false)

   private fun subscribeToStoreUpdate() {
      viewModelScope.launch {
         // After an error the catch ends the flow, so later store updates stop arriving for the
         // life of this view model.
         getStoreListUseCase("").catch { throwable ->
            _uiState.update { it.copy(snackbarState = UiSnackbarState(throwable.message.orEmpty())) }
         }.collect { stores ->
            onStoreNewList(stores, currentSort)
         }
      }
   }

   private fun requestStoreList(needReset: Boolean = false) {
      if (_uiState.value.storeListIsLoading) return
      // Loading is set before the coroutine starts, so an immediate second call already hits the
      // guard above.
      _uiState.update { it.copy(storeListLoadingState = LoadingState.Loading) }
      viewModelScope.launch {
         try {
            withContext(ioDispatcher) {
               requestStoreListUseCase(needReset)
            }
            // Success only marks the request as finished; the list content comes from the
            // subscribed flow.
            _uiState.update { it.copy(storeListLoadingState = LoadingState.Success()) }
         } catch (e: Exception) {
            _uiState.update {
               it.copy(
                  storeListLoadingState = LoadingState.fromError(e),
                  snackbarState = UiSnackbarState(e.message.orEmpty())
               )
            }
         }
      }
   }

   /**
    * Sorting is descending and stable, so ties keep input order; for example ratings 3, 5, 4 under
    * RATING become 5, 4, 3. distinctBy keeps the first entry per id after sorting, so the
    * higher-ranked duplicate wins.
    */
   internal fun onStoreNewList(items: List<Store>, sort: StoreSort) {
      val list = when(sort) {
         StoreSort.CREATED -> {
            items.sortedByDescending { it.created }
         }
         StoreSort.RATING -> {
            items.sortedByDescending { it.rating }
         }
         StoreSort.LOG_COUNT -> {
            items.sortedByDescending { it.logCount }
         }
         StoreSort.AMOUNT -> {
            items.sortedByDescending { it.amount }
         }
      }
      storeData = list
      val data = storeData
         .distinctBy { it.id }
         .map(uiMapper::mapToView)
      _uiState.update { it.copy(storeList = data, sort = sort) }
   }

   /**
    * Returns null for an unknown id; with duplicate ids it finds the same entry that distinctBy
    * keeps.
    */
   private fun getStore(id: Long) = storeData.firstOrNull { it.id == id }

   private fun onDeleteStore(id: Long) {
      // A delete request arriving while another action is loading is ignored.
      if (_uiState.value.actionLoading) return
      _uiState.update { it.copy(actionLoading = true) }
      viewModelScope.launch {
         try {
            withContext(ioDispatcher) {
               deleteStoreUseCase(listOf(id))
            }
            _uiState.update { it.copy(actionLoading = false, actionDialog = null) }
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
}
