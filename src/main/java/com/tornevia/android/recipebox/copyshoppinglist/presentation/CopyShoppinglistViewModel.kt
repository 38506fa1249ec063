/*
 * Drives the copy-shopping-list screen. onInitial stores the source list id and seeds the state
 * with a prefixed default name. onSubmit then runs a sync and the copy on the IO dispatcher and
 * publishes loading, success or failure through state. onInitial must run before onSubmit, because
 * onSubmit reads the current state with !!.
 */
package com.tornevia.android.recipebox.copyshoppinglist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.domain.usecases.RequestSyncShoppinglist
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.copyshoppinglist.usecases.RequestCopyShoppinglist

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CopyShoppinglistViewModel @Inject constructor(
    private val copyShoppinglist: RequestCopyShoppinglist,
    private val requestSync: RequestSyncShoppinglist,
    private val dispatchersProvider: DispatchersProvider
): ViewModel() {

    private var shoppinglistId: Long = 0L
    private var isLoading = false

    private val _state = MutableLiveData<CopyShoppinglistViewState>()
    val state: LiveData<CopyShoppinglistViewState> get() = _state

    fun onInitial(listId: Long, listName: String) {
        shoppinglistId = listId
        _state.value = CopyShoppinglistViewState(
            name = "复制 $listName"
        )
    }

    fun onSubmit(name: String) {
        // Ignores repeated submits while a copy is running; the flag is cleared on both the
        // success and the failure path.
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                val result: ShoppinglistWithItems = withContext(dispatchersProvider.io()) {
                    // Sync runs first in the same IO block, so a failing sync skips the copy and
                    // lands in the catch.
                    requestSync()
                    copyShoppinglist(shoppinglistId, name)
                }
                isLoading = false
                _state.value = _state.value!!.copy(loading = false, success = true, result = result)
            } catch (e: Exception) {
                isLoading = false
                // Keeps the earlier name and result, and wraps the exception in an Event.
                _state.value = _state.value!!.copy(loading = false, success = false, failure = Event(e))
            }
        }
    }
}
