/*
 * Loads shopping lists from the repository into LiveData for the dialog and saves which list the
 * user selected. Load outcomes are sent as BaseViewModel result events tagged TAG_QUERY.
 */
package com.tornevia.android.recipebox.ui.shoppinglists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShoppingListsViewModel(
    private val repository: ShoppingListRepository
): BaseViewModel() {

    companion object {
        const val TAG_QUERY = "queryShoppingLists"
    }

    private val _items = MutableLiveData<List<ShoppingList>>()
    val items: LiveData<List<ShoppingList>> get() = _items

    /**
     * Each call starts its own coroutine, so repeated calls can overlap and the last value posted
     * wins.
     */
    fun queryItems() {
        viewModelScope.launch {
            try {
                val response = repository.getShoppingLists()
                // An unsuccessful response is turned into an Exception carrying the response
                // message, so it reaches the dialog's toast the same way a thrown error does.
                if (response.success) {
                    _items.postValue(response.body)
                    sendSuccessResult(null, TAG_QUERY)
                } else {
                    sendFailureResult(Exception(response.message), TAG_QUERY)
                }
            } catch (e: Exception) {
                sendFailureResult(e, TAG_QUERY)
            }
        }
    }

    /**
     * Sends no result event, so the dialog shows nothing for this call. The dialog dismisses
     * right after it, which clears this view model, so the write runs in NonCancellable.
     */
    fun selectShoppingList(item: ShoppingList) {
        viewModelScope.launch {
            withContext(NonCancellable) { repository.activeShoppingList(item) }
        }
    }
}
