/*
 * Saves an edited pantry item through the repository and reports the outcome on result as a
 * SimpleResult. If the old and new items are equal, nothing is written and success is posted with
 * an empty message. Otherwise newItem is written and success is posted with a message.
 */
package com.tornevia.android.recipebox.ui.pantry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.data.model.PantryItem
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.repository.PantryRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PantryEditorViewModel(private val repository: PantryRepository) : BaseViewModel() {

    private val _result = MutableLiveData<SimpleResult>()
    val result: LiveData<SimpleResult>
        get() = _result

    fun doSave(oldItem: PantryItem, newItem: PantryItem) {
        // Any exception from the save becomes a failure result carrying its message, or an empty
        // string when it has none.
        val handler = CoroutineExceptionHandler { _, throwable ->
            _result.value = SimpleResult(false, throwable.message ?: "")
        }
        viewModelScope.launch(handler) {
            if (oldItem == newItem) {
                _result.postValue(SimpleResult(true, ""))
                return@launch
            }
            repository.insertOrUpdatePantryItem(newItem)
            _result.postValue(SimpleResult(true, "操作成功"))
        }
    }
}
