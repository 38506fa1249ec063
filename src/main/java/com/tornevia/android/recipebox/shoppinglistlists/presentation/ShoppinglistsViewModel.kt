/*
 * Keeps the shopping-list screen state in LiveData and fills it from an injected use case.
 * Construction seeds a default state and starts the first load. A Refresh event starts another
 * load, and the isLoading flag drops requests while one is running. Results and failures are
 * written back as copies of the current state, so every update relies on the state being seeded
 * first.
 */
package com.tornevia.android.recipebox.shoppinglistlists.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithCount
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.shoppinglistlists.usecases.ReqeustShoppinglistLists
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ShoppinglistsViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    internal val requestItems: ReqeustShoppinglistLists
) : ViewModel() {

    private val _state = MutableLiveData<ShoppinglistsViewState>()
    val state: LiveData<ShoppinglistsViewState>
        get() = _state
    /**
     * Stays 0 until an Initial event supplies an id.
     */
    var currentListId: Long = 0L
    private var isLoading = false

    init {
        // Seeded before the first load so that the non-null assertions in the update methods hold.
        _state.value = ShoppinglistsViewState()
        onRequestItems()
    }

    fun handleEvent(event: ShoppinglistsEvent) {
        // Events other than Initial and Refresh fall through and are ignored.
        when (event) {
            is ShoppinglistsEvent.Initial -> onInitial(event.currentListId)
            is ShoppinglistsEvent.Refresh -> onRequestItems()
            else -> {}
        }
    }

    private fun onInitial(currentListId: Long) {
        this.currentListId = currentListId
    }

    private fun onNewItems(list: List<ShoppinglistWithCount>) {
        _state.value = _state.value!!.copy(
            footLoading = UiFootLoading(end = true),
            items = list
        )
    }

    private fun onRequestItems() {
        // A Refresh that arrives during a load returns here, so at most one request runs at a
        // time.
        if (isLoading) {
            return
        }
        isLoading = true
        _state.value = _state.value!!.copy(
            footLoading = UiFootLoading(loading = true)
        )
        viewModelScope.launch {
            try {
                // The use case runs on the IO dispatcher, and the code resumes on viewModelScope's
                // main dispatcher before it touches LiveData.
                val result = withContext(dispatchersProvider.io()) { requestItems() }
                isLoading = false
                onNewItems(result)
                _state.value = _state.value!!.copy(
                    footLoading = UiFootLoading(end = true)
                )
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        isLoading = false
        // A NoDataException only shows the empty footer. Any other exception shows the failure
        // footer and also stores the throwable wrapped in an Event.
        if (failure is NoDataException) {
            _state.value = _state.value!!.copy(
                footLoading = UiFootLoading(empty = true)
            )
        } else {
            _state.value = _state.value!!.copy(
                footLoading = UiFootLoading(failure = true),
                failure = Event(failure)
            )
        }
    }
}
