/*
 * Holds the state of the create-or-rename dialog and performs the save off the main thread. An id
 * of 0 creates a collection, and any other id renames that collection. The state object is set in
 * init, so later updates can copy it with !!. A plain flag rejects a new submit while one is still
 * running.
 */
package com.tornevia.android.recipebox.collectionrename.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.usecases.CreateCollection
import com.tornevia.android.recipebox.common.domain.usecases.RenameCollection
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CollectionRenameViewModel @Inject constructor(
    val renameCollection: RenameCollection,
    val createCollection: CreateCollection,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _state = MutableLiveData<CollectionRenameViewState>()
    val state: LiveData<CollectionRenameViewState> = _state
    /**
     * Set and cleared outside withContext, so it only changes on the coroutine's main-thread
     * context.
     */
    private var isLoading = false

    init {
        _state.value = CollectionRenameViewState()
    }

    fun onSubmit(id: Long, name: String) {
        // A second tap while a save is running is ignored rather than queued.
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // id 0 creates a new collection, otherwise the existing one is renamed
                    if (id == 0L) {
                        createCollection.invoke(name)
                    } else {
                        renameCollection.invoke(id = id, name = name)
                    }
                }
                isLoading = false
                // The stored name is what the dialog passes to Listener.onCollectionRenameSuccess;
                // any earlier failure value is carried over by copy.
                _state.value = _state.value!!.copy(loading = false, success = true, name = name)
            } catch (e: Exception) {
                isLoading = false
                // The exception is wrapped in an Event, and success keeps its previous value.
                _state.value = _state.value!!.copy(loading = false, failure = Event(e))
            }
        }
    }
}
