/*
 * Creates or renames shopping lists through the repository and reports each outcome with the base
 * class's success and failure senders. One isLoading flag drops new calls while a request is
 * running. The flag is cleared when the repository responds, or by the exception handler when the
 * call throws.
 */
package com.tornevia.android.recipebox.ui.shoppinglists

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ModifyViewModel(
    private val repository: ShoppingListRepository
) : BaseViewModel() {

    private var isLoading = false

    /**
     * The handler launches a new coroutine on viewModelScope, so the flag reset and the failure
     * report run even though the failing coroutine has already ended.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch {
            isLoading = false
            sendFailureResult(exception, null)
        }
    }

    fun doCreate(name: String) {
        if (isLoading) return
        // The flag is set before launching, so a second tap made before the coroutine starts is
        // still ignored.
        isLoading = true
        viewModelScope.launch(handler) {
            val response = repository.createShoppingList(name, false, false)
            isLoading = false
            if (response.success) sendSuccessResult(null)
            else sendFailureResult(Exception(response.message))
        }
    }

    fun doRename(item: ShoppingList, newName: String) {
        if (isLoading) return
        isLoading = true
        viewModelScope.launch(handler) {
            // copy keeps every other field of the list and replaces only the name.
            val list = item.copy(name = newName)
            val result = repository.updateShoppingList(list)
            isLoading = false
            if (result.success) sendSuccessResult(null)
            else sendFailureResult(Exception(result.message))
        }
    }
}
