/*
 * Copies a shopping list in the view model scope. It first reports loading, then success or
 * failure, and the dialog observes these results.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.launch

class CopyShoppingListViewModel(
    private val repository: ShoppingListRepository): BaseViewModel() {

    fun copyShoppingList(listId: Long, newListName: String) {
        viewModelScope.launch {
            try {
                // Loading is sent before the repository call, so observers see it first.
                sendLoadingResult()
                val result = repository.copyShoppingList(listId, newListName)
                if (result.success)
                    // Success carries no data, since the dialog only needs to know the copy
                    // finished.
                    sendSuccessResult(null)
                else
                    sendFailureResult(error = result.error)
            } catch (e: Exception) {
                // Exceptions from the repository become a failure result instead of ending the
                // coroutine unreported.
                sendFailureResult(e)
            }
        }
    }
}
