/*
 * Backs the pantry screen. It exposes the repository's pantry items as LiveData, loads them
 * remotely while reporting progress through a page state, and runs a multi-select action mode over
 * the list. The flags _actionMode and _selectedIds are shared by the item mapping and by every
 * batch operation. The batch delete, refresh and move methods read selected items from
 * items.value, so they only find items once items has been observed and has emitted.
 */
package com.tornevia.android.recipebox.ui.pantry

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.PantryItem
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.PantrySort
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.model.InsertShoppingListItem
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.PantryRepository
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PantryViewModel(
    private val repository: PantryRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {

    /**
     * When null, editorItem builds a blank item instead.
     */
    var currentItem: PantryItem? = null
    var listState: Parcelable? = null

    private val _pageState = MutableLiveData<PageState>()
    private val _actionMode = MutableLiveData(false)
    private val _selectedIds = MutableLiveData<Set<Long>>()
    private val uid
        get() = appPreferencesRepository.uid
    private val isLogin
        get() = appPreferencesRepository.isLogin()

    // Items are marked as selected only while action mode is active
    val items = _actionMode.switchMap { mode ->
        repository.getPantryItems().map { items ->
            val selected = _selectedIds.value ?: setOf()
            // The selected set is read when the repository flow emits, not when the selection
            // changes.
            items.map {
                // Outside action mode every item is marked unselected, whatever _selectedIds still
                // holds.
                if (mode) UIPantryItem(it, selected.contains(it.itemId))
                else UIPantryItem(it,false)
            }
        }.asLiveData()
    }
    val pageState: LiveData<PageState>
        get() = _pageState
    val actionMode: LiveData<Boolean>
        get() = _actionMode
    val selectedIds: LiveData<Set<Long>>
        get() = _selectedIds
    var isLoading = MutableLiveData<Boolean>()

    /**
     * The fallback has zero ids, the current uid and empty text fields, ready for creating a new
     * item.
     */
    val editorItem: PantryItem
        get() = currentItem ?: PantryItem(0L, 0L, uid, "", "", "", "", "")

    init {
        // The first load starts as soon as the view model is built, with the default Normal sort.
        startRequest()
    }

    fun setDeeplink(link: String){
        appPreferencesRepository.currentDeepLink = link
    }

    fun startRequest(sort: PantrySort = PantrySort.Normal) {
        // A logged-out user never reaches the repository: the page switches straight to NeedLogin.
        if (!isLogin) {
            isLoading.value = false
            _pageState.value = PageState.NeedLogin()
            return
        }
        // This guard stops a second request while one is in flight, so overlapping calls are
        // dropped rather than queued.
        if (_pageState.value is PageState.Loading) {
            isLoading.value = false
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            isLoading.value = false
            // Any thrown exception becomes a Failure state, with an empty string when the
            // exception has no message.
            _pageState.value = PageState.Failure(exception, (exception.message ?: ""))
        }) {
            isLoading.value = true
            _pageState.postValue(PageState.Loading())
            val response = repository.requestPantryItems(sort)
            isLoading.value = false
            if (response.success) {
                _pageState.postValue(PageState.Success())
            } else {
                // A failed response is assumed to carry a non-null error, which Utils turns into a
                // page state.
                _pageState.postValue(Utils.coverResponseErrorToPageSate(response.error!!))
            }
        }
    }

    fun requestAuthenticate(callback: () -> Unit){
        viewModelScope.launch {
            if(!isLogin){
                // Instead of running the callback, a logged-out user gets a NOT_LOGIN login action
                // recorded in preferences.
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            }else{
                callback()
            }
        }
    }

    fun onItemSelected(item: PantryItem){
        // Taps are ignored unless action mode is on; _actionMode starts as false, so the non-null
        // assertion holds.
        if (_actionMode.value!!.not()) return
        val selectedIds = _selectedIds.value ?: setOf()
        val newSelectedIds = if (selectedIds.contains(item.itemId)) {
            selectedIds.minus(item.itemId)
        }else{
            selectedIds.plus(item.itemId)
        }
        // Deselecting the last item ends action mode. For example, with {7} selected, tapping item
        // 7 leaves an empty set, so destroyActionMode clears everything.
        if (newSelectedIds.isEmpty()) destroyActionMode()
        else _selectedIds.postValue(newSelectedIds)
    }

    fun destroyActionMode() {
        // This check makes repeated calls harmless, and it resets the selection only when leaving
        // an active mode.
        if (_actionMode.value == true) {
            _actionMode.value = false
            _selectedIds.value = setOf()
        }
    }

    fun startActionMode() {
        _actionMode.value = true
    }

    fun deleteItems(){
        viewModelScope.launch(coroutineExceptionHandler) {
            // If items has not emitted yet, nothing is found and an empty list is deleted.
            val toDelete = items.value?.map{ x -> x.item }
                ?.filter { item -> _selectedIds.value!!.contains(item.itemId) }
            repository.batchDeletePantryItems(toDelete?: listOf())
            destroyActionMode()
        }
    }

    fun deleteSingleItem(item: PantryItem){
        viewModelScope.launch(coroutineExceptionHandler) {
            repository.batchDeletePantryItems(listOf(item))
        }
    }

    fun refreshItems(){
        viewModelScope.launch(coroutineExceptionHandler) {
            val selected = items.value?.map{ x -> x.item }
                ?.onEach { item ->
                    item.purchase = Calendar.getInstance().time
                }?.filter { item ->
                    _selectedIds.value!!.contains(item.itemId)
                }
            // If items has no value, an empty list is sent.
            repository.batchRefreshPantryItems(selected?: listOf())
            destroyActionMode()
        }
    }

    fun refreshSingleItem(item: PantryItem){
        viewModelScope.launch(coroutineExceptionHandler) {
            // The purchase date is reset to now before the item is saved, which restarts its age.
            item.purchase = Calendar.getInstance().time
            repository.batchRefreshPantryItems(listOf(item))
        }
    }

    fun moveItemsToShoppingList(list: ShoppingList){
        viewModelScope.launch {
            val toShoppingListItems = items.value?.map{ x -> x.item }
                ?.filter { item -> _selectedIds.value!!.contains(item.itemId) }
                ?.map { i -> InsertShoppingListItem(0L, list.id, i.name, i.quantity, i.unit, i.description, i.category, false, 0L, "") }
            val result = shoppingListRepository.insertShoppingListItem(list.id, toShoppingListItems?: listOf())
            // The selection is kept on failure, so the user can retry with the same items.
            if (result.success) {
                destroyActionMode()
                sendSuccessResult(null, Companion.TAG_ADD_ITEMS_TO_LIST)
            }else{
                sendFailureResult(result.error as Throwable, Companion.TAG_ADD_ITEMS_TO_LIST)
            }
        }
    }

    /**
     * These tags label results sent through sendSuccessResult and sendFailureResult, so observers
     * can tell the operations apart.
     */
    companion object{
        const val TAG_SYNC = "tagSyncPantry"
        const val TAG_ADD_ITEMS_TO_LIST = "tagAddItemsToList"
    }
}
