/*
 * Runs edits and deletions of one shopping list item against the repository inside viewModelScope
 * and reports each outcome through result as a SimpleResult. Each result carries TAG_DELETE or
 * TAG_UPDATE, so one observer can tell which operation finished. Each call launches its own
 * coroutine.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.data.model.ShoppingListItem
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ItemEditorViewModel constructor(private val repository: ShoppingListRepository) : BaseViewModel() {
    companion object {
        /**
         * These tags let a single observer of result tell a delete outcome from an update outcome.
         */
        const val TAG_DELETE = "deleteShoppingListItem"
        const val TAG_UPDATE = "updateShoppingListItem"
    }

    /**
     * postValue can be called from any thread. If several values are posted before the main thread
     * runs, only the last one is delivered.
     */
    private val _result: MutableLiveData<SimpleResult> = MutableLiveData()
    val result: LiveData<SimpleResult> = _result

    fun deleteItem(item: ShoppingListItem) {
        viewModelScope.launch {
            // The result is posted only after the repository call returns. If the call throws,
            // a failed result is posted.
            try {
                repository.deleteShoppingListItem(item)
                _result.postValue(SimpleResult(true, "", tag = TAG_DELETE))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // If the exception has no message, the failure message is an empty string.
                _result.postValue(SimpleResult(false, e.message ?: "", tag = TAG_DELETE))
            }
        }
    }

    fun updateItem(item: ShoppingListItem, newName: String, newQuantity: String, newNote: String, category: String) {
        viewModelScope.launch {
            try {
                // An exception thrown while parsing the quantity text skips the save and posts a
                // failed TAG_UPDATE result.
                val (newDoubleQuantity, newUnit) = Utils.parseQuantityAndUnit(newQuantity)
                // copy keeps every field of item that is not listed here, so only name, quantity,
                // unit, description and category change.
                val newItem = item.copy(
                    name = newName,
                    quantity = newDoubleQuantity,
                    unit = newUnit,
                    description = newNote,
                    category = category
                )
                repository.insertOrUpdateShoppingListItem(newItem)
                _result.postValue(SimpleResult(true, "", tag = TAG_UPDATE))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _result.postValue(SimpleResult(false, e.message ?: "", tag = TAG_UPDATE))
            }
        }
    }
}
