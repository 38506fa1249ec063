/*
 * Keeps the collection square state, fed by two sources: a request run on the IO dispatcher and a
 * getCollections flow that supplies the list shown. Construction seeds a default state, starts a
 * request and subscribes. Refresh and retry start further requests, and failures from either
 * source post an error footer and a failure event.
 */
package com.tornevia.android.recipebox.collectionsquare.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.domain.usecases.GetCollections
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollections
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

@HiltViewModel
class CollectionSquareViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getCollections: GetCollections,
    private val requestCollections: RequestCollections
) : ViewModel() {

    private val _state = MutableLiveData<CollectionSquareViewState>()
    val state: LiveData<CollectionSquareViewState>
        get() = _state

    private var isLoading = false

    /**
     * The state must be set first, since later steps dereference it with !!.
     */
    init {
        _state.value = CollectionSquareViewState()
        loadCollections()
        subscribeToCollectionsUpdate()
    }

    fun handleEvent(event: CollectionSquareEvent) {
        when (event) {
            is CollectionSquareEvent.Refresh -> onRefresh()
            is CollectionSquareEvent.Retry -> onRetry()
        }
    }

    private fun subscribeToCollectionsUpdate() {
        viewModelScope.launch {
            launch {
                getCollections()
                    .catch { onFailure(it) }
                    .collect { items -> onNewCollectionList(items) }
            }
        }
    }

    /**
     * Clearing the flag first lets a refresh start a new request even while one is running, unlike
     * retry.
     */
    private fun onRefresh() {
        isLoading = false
        loadCollections()
    }

    private fun onRetry() {
        loadCollections()
    }

    private fun onNewCollectionList(items: List<RecipeCollection>) {
        _state.value = _state.value!!.copy(items = items)
    }

    private fun loadCollections() {
        // Drops the call while a request is in flight, and the flag is cleared on success or in
        // onFailure.
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(headLoading = true)
        viewModelScope.launch {
            try {
                // The result only decides the empty flag below, and the list itself reaches the
                // state only through onNewCollectionList.
                val newItems = withContext(dispatchersProvider.io()) { requestCollections() }
                isLoading = false
                _state.value = _state.value!!.copy(
                    headLoading = false,
                    footLoading = UiFootLoading(false, false, newItems.isEmpty(), false)
                )
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    /**
     * Shared by the request and the flow, it clears the loading flag and head spinner either way.
     */
    private fun onFailure(failure: Throwable) {
        isLoading = false
        _state.value = _state.value!!.copy(
            headLoading = false,
            footLoading = UiFootLoading(true, false, false, false),
            failure = Event(failure)
        )
    }
}
