/*
 * Holds the editor state for creating or changing one common item and updates it from screen
 * events. handleEvent routes each event to a handler, and Initial must come first because it sets
 * the working item that category picks and saves copy and edit. Category names load once in the
 * background when the model is built. Saving merges the typed fields into the working item, then
 * inserts or updates it on the IO dispatcher and posts success or a failure event into the
 * observed state.
 */
package com.tornevia.android.recipebox.commonitemeditor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.domain.usecases.GetItemCategories
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCommonItem
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateCommonItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider

import java.time.LocalDateTime

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CommonItemEditorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getItemCategories: GetItemCategories,
    private val insertCommonItem: RequestInsertCommonItem,
    private val updateCommonItem: RequestUpdateCommonItem,
) : ViewModel() {
    val state: LiveData<CommonItemEditorViewState> get() = _state
    /**
     * Set in init before any handler can run, so the non-null assertions on its value in the
     * handlers hold.
     */
    private val _state = MutableLiveData<CommonItemEditorViewState>()
    /**
     * The item being edited; reading it before an Initial event has been handled throws, so
     * SelectedCategory and Save depend on that order.
     */
    private lateinit var currentCommonItem: CommonItem
    /**
     * True while a save runs, so repeated Save events are dropped until it finishes or fails.
     */
    private var isLoading = false

    /**
     * Stays empty until the category lookup returns.
     */
    var categories: List<String> = listOf()

    init {
        // initial view state
        _state.value = CommonItemEditorViewState()
        subscribeCategory()
    }

    fun handleEvent(event: CommonItemEditorEvent) {
        when (event) {
            is CommonItemEditorEvent.Initial -> onInitial(event.item)
            is CommonItemEditorEvent.Save -> onSave(event.name, event.quantity, event.expires)
            is CommonItemEditorEvent.SelectedCategory -> onSelectedCategory(event.category)
        }
    }

    private fun subscribeCategory() {
        viewModelScope.launch {
            categories = getItemCategories.invoke()
        }
    }

    private fun onSelectedCategory(category: String) {
        currentCommonItem = currentCommonItem.copy(category = category)
        _state.value = _state.value!!.copy(currentCategory = category)
    }

    private fun onInitial(item: CommonItem?) {
        // Only the first Initial takes effect, so a repeated Initial does not reset edits already
        // made.
        if (::currentCommonItem.isInitialized)
            return

        currentCommonItem =
            item
                ?: CommonItem(
                    0,
                    0,
                    category = "",
                    name = "",
                    quantity = "",
                    expires = 0,
                    created = LocalDateTime.now()
                )

        // An empty category shows the fallback label; an expiry of 0 shows an empty field, while 7
        // shows "7".
        _state.value = _state.value!!.copy(
            currentCategory = currentCommonItem.category.ifEmpty { "未设置" },
            name            = currentCommonItem.name,
            quantity        = currentCommonItem.quantity,
            expires         = if (currentCommonItem.expires > 0) currentCommonItem.expires.toString() else ""
        )
    }

    private fun onSave(name: String, quantity: String, expires: Int) {
        if (isLoading) {
            return
        }
        isLoading = true
        currentCommonItem = currentCommonItem.copy(
            name = name,
            quantity = quantity,
            expires = expires
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // A new item gets id 0 from onInitial, so it is inserted; an item with a
                    // positive id is updated.
                    if (currentCommonItem.id <= 0) {
                        insertCommonItem(
                            name = currentCommonItem.name,
                            quantity = currentCommonItem.quantity,
                            expires = currentCommonItem.expires,
                            category = currentCommonItem.category
                        )
                    } else {
                        updateCommonItem(currentCommonItem)
                    }
                }
                isLoading = false
                _state.value = _state.value!!.copy(loading = false, success = true)
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        isLoading = false
        _state.value = _state.value!!.copy(loading = false, failure = Event(failure))
    }
}
