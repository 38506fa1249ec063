/*
 * Turns a name and a free-text quantity-and-unit string into a new item on the given shopping
 * list. It stores the item through the repository on the view model's coroutine scope and reports
 * the outcome through the base class's success or failure result.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.data.model.ShoppingListItem
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.launch

class AddItemViewModel(private val repository: ShoppingListRepository) : BaseViewModel() {

    fun doCreate(list: ShoppingList?, name: String, quantityAndUnit: String) {
        // When list is null nothing happens at all: no item is inserted and no result is sent, so
        // an observer waiting for a result gets none.
        if(list != null) {
            viewModelScope.launch {
                // Exceptions from parsing or from the insert are caught here and sent as a failure
                // result.
                try {
                    val (qty, uni) = Utils.parseQuantityAndUnit(quantityAndUnit)
                    val newItem = ShoppingListItem(
                        0L,
                        0L,
                        list.id,
                        name,
                        qty,
                        uni,
                        "",
                        "",
                        false,
                        0L,
                        "",
                    )
                    repository.insertOrUpdateShoppingListItem(newItem)
                    sendSuccessResult(null)
                } catch (error: Exception) {
                    sendFailureResult(error)
                }
            }
        }
    }
}
