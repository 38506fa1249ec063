/*
 * Backs a shopping list screen: on creation it collects the repository's active-list flow and,
 * depending on login state and whether a list exists, posts a page state, initializes the list
 * table, or publishes the list and loads its items. `items` follows whichever list was published
 * last. `shoppingListId` is shared state: it is set by the init collector and used by sync, list
 * deletion and the checked-item actions. Item and list operations run in `viewModelScope`. They
 * report their outcome through `_pageState`, through `_itemPageState`, or as tagged loading,
 * success and failure results sent through the base class.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.data.model.ShoppingListItem
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.ShoppingListItemSort
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ShoppingListViewModel(
    private val repository: ShoppingListRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {
    /**
     * `_pageState` covers the whole screen (login and list initialization), while `_itemPageState`
     * covers only the item query.
     */
    private val _pageState = MutableLiveData<PageState>()
    private val _itemPageState = MutableLiveData<PageState>()
    val activeShoppingList = MutableLiveData<ShoppingList>()

    private fun isLogin() = appPreferencesRepository.isLogin()

    private val _sort = MutableLiveData(ShoppingListItemSort.Recipe)
    val sort: LiveData<ShoppingListItemSort> = _sort


    /**
     * Each new active list replaces the previous source, so `items` observes only the repository
     * item flow for the latest list's id.
     */
    val items = activeShoppingList.switchMap {
        repository.getShoppingListItems(it.id).asLiveData()
    }

    var listState: Parcelable? = null
    var currentItem: ShoppingListItem? = null

    /**
     * Holds the latest item query so that a new query can cancel it.
     */
    private var job: Job? = null

    init {
        viewModelScope.launch {
            repository.getActiveShoppingList().collect {
                // Login is checked on every emission before the list is examined, so a logged-out
                // user gets `NeedLogin` even when a list exists.
                if (!isLogin()) _pageState.postValue(PageState.NeedLogin())
                else if (it == null) {
                    // A null emission means no active list is stored, so the repository is asked
                    // to initialize the table.
                    queryActiveShoppingList()
                } else {
                    _pageState.postValue(PageState.Success())
                    activeShoppingList.postValue(it)
                    // Items are queried only when the id changes: if list 7 is emitted twice it is
                    // queried once, and a later list 9 is queried again. The id is stored first so
                    // other calls use the new list.
                    if (it.id != shoppingListId) {
                        shoppingListId = it.id
                        queryShoppingListItem(shoppingList = it)
                    }
                }
            }
        }
    }

    fun setDeeplink(link: String) {
        appPreferencesRepository.currentDeepLink = link
    }

    fun switchSort(sort: ShoppingListItemSort) {
        _sort.value = sort
    }

    /**
     * The callback runs only when logged in. Otherwise it is dropped and the login action is set
     * to `NOT_LOGIN`.
     */
    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch {
            if (isLogin()) {
                callback()
            } else
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
        }
    }

    fun getPageState(): LiveData<PageState> = _pageState

    fun getItemPageState(): LiveData<PageState> = _itemPageState

    fun queryActiveShoppingList() {
        // Thrown exceptions become a `Failure` with the message, or an empty string, while
        // unsuccessful responses go through the `Utils` conversion.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _pageState.setValue(PageState.Failure(throwable, throwable.message ?: ""))
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = repository.initShoppingListTable()
            if (response.success) {
                _pageState.postValue(PageState.Success())
            } else {
                _pageState.postValue(Utils.coverResponseErrorToPageSate(response.error!!))
            }
        }
    }

    /**
     * Stays 0 until the init collector sees a list, and `doSync` does nothing while it is 0.
     */
    var shoppingListId = 0L
    fun queryShoppingListItem(shoppingList: ShoppingList) {
        // Cancelling first stops a slower earlier query for another list from posting its state
        // after a newer one.
        job?.cancel()
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _itemPageState.setValue(PageState.Failure(throwable, throwable.message ?: ""))
        }
        job = viewModelScope.launch(coroutineExceptionHandler) {
            _itemPageState.postValue(PageState.Loading())
            val response = repository.queryShoppingListItems(
                listId = shoppingList.id,
                sort = sort.value!!
            )
            if (response.success) {
                _itemPageState.postValue(PageState.Success())
            } else {
                _itemPageState.postValue(Utils.coverResponseErrorToPageSate(response.error!!))
            }
        }
    }

    fun doSync() {
        viewModelScope.launch(coroutineExceptionHandler) {
            if (shoppingListId == 0L) return@launch
            val response = repository.syncShoppingListItems(shoppingListId)
            if (!response.success) {
                val error = Exception(response.message)
                // An unsuccessful sync is reported with the response message under the tag
                // "tagSyncPantry".
                sendFailureResult(error, "tagSyncPantry")
            }
        }
    }

    fun updateItem(item: ShoppingListItem) {
        viewModelScope.launch(coroutineExceptionHandler) {
            repository.insertOrUpdateShoppingListItem(item)
        }
    }

    fun deleteItem(item: ShoppingListItem) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            viewModelScope.launch {
                // Failure is sent under the same tag as success, so an observer of
                // `TAG_DELETE_ITEM` sees either outcome.
                sendFailureResult(exception, TAG_DELETE_ITEM)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            repository.deleteShoppingListItem(item)
            // The success result carries the deleted item, which `restoreDeletedShoppingListItems`
            // can accept back in a list.
            sendSuccessResult(item, TAG_DELETE_ITEM)
        }
    }

    fun restoreDeletedShoppingListItems(items: List<ShoppingListItem>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            repository.restoreDeletedItem(items)
        }
    }

    /**
     * Uses the given `listId` rather than `shoppingListId`. An unsuccessful response and a thrown
     * exception both end as a failure under `TAG_CLEAR_LIST`.
     */
    fun clearShoppingList(listId: Long) {
        viewModelScope.launch {
            try {
                sendLoadingResult(TAG_CLEAR_LIST)
                val response = repository.clearShoppingList(listId)
                if (response.success) {
                    sendSuccessResult(null, TAG_CLEAR_LIST)
                } else {
                    sendFailureResult(Exception(response.message), TAG_CLEAR_LIST)
                }
            } catch (e: Exception) {
                sendFailureResult(e, TAG_CLEAR_LIST)
            }
        }
    }

    fun deleteShoppingList() {
        viewModelScope.launch {
            try {
                sendLoadingResult(TAG_DELETE_LIST)
                val response = repository.deleteShoppingList(shoppingListId)
                if (!response.success) {
                    sendFailureResult(Exception(response.message), TAG_DELETE_LIST)
                    return@launch
                }
                // The tagged success is sent before the table is reinitialized. The inner try
                // keeps initialization errors in `_pageState` rather than reporting them as a
                // delete failure.
                sendSuccessResult(null, TAG_DELETE_LIST)
                _pageState.postValue(PageState.Loading())
                try {
                    val initResponse = repository.initShoppingListTable()
                    if (initResponse.success) {
                        _pageState.postValue(PageState.Success())
                    } else {
                        _pageState.postValue(PageState.Failure(initResponse.error!!))
                    }
                } catch (e: Exception) {
                    _pageState.postValue(PageState.Failure(e, e.message ?: ""))
                }
            } catch (e: Exception) {
                sendFailureResult(e, TAG_DELETE_LIST)
            }
        }
    }

    fun setDefaultShoppingList() {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            viewModelScope.launch {
                sendFailureResult(exception, TAG_SET_DEFAULT_LIST)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // Requires that an active list has already been published. If none has, the null
            // dereference throws, and the handler reports it under `TAG_SET_DEFAULT_LIST`.
            val response = repository.setDefaultShoppingList(activeShoppingList.value!!)
            if (response.success) {
                sendSuccessResult(null, TAG_SET_DEFAULT_LIST)
            } else {
                sendFailureResult(Exception(response.message), TAG_SET_DEFAULT_LIST)
            }
        }
    }

    fun deleteCheckedItems(callback: (List<ShoppingListItem>) -> Unit) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The callback receives whatever list the repository returns for the deleted checked
            // items, and is called after the delete returns.
            val checkedItems = repository.deleteCheckedItems(shoppingListId)
            callback(checkedItems)
        }
    }

    fun moveCheckedItemsToPantry(callback: () -> Unit) {
        viewModelScope.launch(coroutineExceptionHandler) {
            repository.moveCheckedItemToPantry(shoppingListId)
            // The callback runs only if the move returns without throwing.
            callback()
        }
    }

    companion object {
        /**
         * Tags let observers of the base class's results tell which operation a loading, success
         * or failure result belongs to.
         */
        const val TAG_CLEAR_LIST = "tagClearShoppingList"
        const val TAG_DELETE_ITEM = "tagDeleteItems"
        const val TAG_DELETE_LIST = "tagDeleteShoppingList"
        const val TAG_SET_DEFAULT_LIST = "tagSetDefaultShoppingList"
        const val TAG_COPY_LIST = "tagCopyShoppingList"
    }
}
