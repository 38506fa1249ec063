/*
 * Drives a screen that lists shopping lists and lets the user select one or create a new one. The
 * first Initial event starts collecting stored lists from getItemsUseCase and asks
 * requestItemsUseCase for a refresh. Each emission becomes UiShoppinglist rows in uiState, flagged
 * against the current selection and the default list id kept current by the user-data collector in
 * init. handleEvent routes every UI event, and Submit publishes the current selection with success
 * set. Selection, readiness and loading are plain fields shared by the event handlers and the
 * coroutine callbacks.
 */
package com.tornevia.android.recipebox.shoppinglistlist

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.Shoppinglist
import com.tornevia.android.recipebox.common.domain.usecases.GetShoppinglistListUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistListUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListEvent.CheckItem
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListEvent.CreateList
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListEvent.DismissNewEditor
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListEvent.DismissSnackbar
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListEvent.Initial
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListEvent.Retry
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListEvent.ShowNewEditor
import com.tornevia.android.recipebox.shoppinglistlist.ShoppinglistListEvent.Submit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class ShoppinglistListViewModel @Inject constructor(
  getUserDataUseCase: GetUserDataUseCase,
  @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
  private val getItemsUseCase: GetShoppinglistListUseCase,
  private val requestItemsUseCase: RequestShoppinglistListUseCase,
  private val insertShoppinglistUseCase: InsertShoppinglistUseCase,
) : BaseViewModel() {
  /**
   * Zero means nothing is selected yet, so onNewData picks the first list.
   */
  private var checkedId: Long = 0L
  /**
   * Set once by onInitial, so later Initial events neither reset the selection nor start a second
   * collector.
   */
  private var isReady = false
  /**
   * Blocks overlapping refreshes from Initial and Retry and is cleared on both success and
   * failure.
   */
  private var isLoading = false
  /**
   * mapItem reads this only when list data is remapped, so a changed default appears on the next
   * list emission.
   */
  private var defaultListId: Long = 0L

  private val _uiState: MutableStateFlow<ShoppinglistListUiState> =
    MutableStateFlow(ShoppinglistListUiState())

  val uiState = _uiState.asStateFlow()

  private var allData: List<Shoppinglist> = emptyList()

  init {
    viewModelScope.launch {
      getUserDataUseCase().collectLatest { userData ->
        defaultListId = userData.defaultShoppinglistId
      }
    }
  }

  fun handleEvent(event: ShoppinglistListEvent) {
    when (event) {
      is Initial -> {
        onInitial(event.checkedId)
      }

      Submit -> {
        _uiState.update { it.copy(checkedId = checkedId, success = true) }
      }

      DismissSnackbar -> {
        _uiState.update { it.copy(snackbarState = null) }
      }

      Retry -> {
        onRetry()
      }

      is CheckItem -> {
        onCheckItem(event.id)
      }

      ShowNewEditor -> {
        _uiState.update { it.copy(showNewEditor = true) }
      }

      DismissNewEditor -> {
        _uiState.update { it.copy(showNewEditor = false) }
      }

      is CreateList -> {
        onCreateList(event.name)
      }
    }
  }

  private fun onInitial(checkedId: Long) {
    // Ignores repeated Initial events, for example a second Initial with id 5 after one with id 3
    // keeps 3.
    if (isReady) return
    isReady = true
    // The field is set before subscribing, so the first mapped emission already flags this id as
    // checked.
    this.checkedId = checkedId
    _uiState.update { it.copy(checkedId = checkedId) }
    subscribeToItems()
    onRequest()
  }

  private fun onRetry() {
    onRequest()
  }

  private fun onRequest() {
    if (isLoading) return
    isLoading = true
    _uiState.update {
      it.copy(loadingState = LoadingState.Loading)
    }
    viewModelScope.launch {
      try {
        withContext(ioDispatcher) {
          requestItemsUseCase()
        }
        // Reset before publishing the result so that a following Retry is not dropped by the guard
        // above.
        isLoading = false
        _uiState.update {
          it.copy(loadingState = LoadingState.Success())
        }
      } catch (e: Exception) {
        isLoading = false
        _uiState.update {
          it.copy(
            loadingState = LoadingState.fromError(e),
            snackbarState = UiSnackbarState(message = e.message ?: "")
          )
        }
      }
    }
  }

  private fun subscribeToItems() {
    // If the list flow fails, its collection ends and only a snackbar is shown, with loadingState
    // unchanged; Retry repeats the request but does not resubscribe.
    val errorHandler = CoroutineExceptionHandler { _, error ->
      _uiState.update {
        it.copy(
          snackbarState = UiSnackbarState(message = error.message ?: "")
        )
      }
    }
    viewModelScope.launch(errorHandler) {
      getItemsUseCase().collect { data ->
        onNewData(data)
      }
    }
  }

  private fun onNewData(data: List<Shoppinglist>) {
    allData = data
    // Fall back to the first list when nothing has been checked yet
    if (checkedId == 0L) {
      // For example, with no selection and ids [7, 3] the selection becomes 7; an empty list keeps
      // 0.
      checkedId = data.firstOrNull()?.id ?: 0L
    }
    // totals counts every list received, with no filtering.
    _uiState.update {
      it.copy(
        items = data.map(::mapItem),
        totals = data.size,
        checkedId = checkedId,
      )
    }
  }

  private fun onCheckItem(id: Long) {
    // Only checkedId in the state changes here; the rows keep their earlier checked flags until
    // the next data emission remaps them.
    if (checkedId == id) return
    checkedId = id
    _uiState.update { it.copy(checkedId = id) }
  }

  private fun mapItem(item: Shoppinglist) = UiShoppinglist(
    id = item.id,
    name = item.name,
    checked = item.id == checkedId,
    isDefault = item.id > 0L && item.id == defaultListId
  )

  private fun onCreateList(name: String) {
    // A blank or whitespace-only name just closes the editor without inserting.
    if (name.isBlank()) {
      _uiState.update { it.copy(showNewEditor = false) }
      return
    }
    // actionLoading guards against a second insert while one is running; on failure the editor
    // stays open so the user can try again.
    if (_uiState.value.actionLoading) return
    _uiState.update { it.copy(actionLoading = true) }
    viewModelScope.launch {
      try {
        withContext(ioDispatcher) {
          // The trimmed name is stored, so "  Milk " is saved as "Milk".
          insertShoppinglistUseCase(name.trim())
        }
        _uiState.update { it.copy(actionLoading = false, showNewEditor = false) }
      } catch (e: Exception) {
        _uiState.update {
          it.copy(
            actionLoading = false,
            snackbarState = UiSnackbarState(message = e.message ?: "")
          )
        }
      }
    }
  }
}
