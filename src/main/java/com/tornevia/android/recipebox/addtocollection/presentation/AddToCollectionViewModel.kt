/*
 * Backs a screen where the user picks collections to add a set of recipes to, and can create new
 * collections. Construction sets default view states and starts a one-shot request that drives
 * only the footer loading indicator. The first Initial event stores the recipe ids and the
 * excluded collection ids, then starts collecting the collections flow, which rebuilds the
 * checkable list. Save and Create do their work on the IO dispatcher, share one busy flag, and
 * report results as one-shot Events on actionState.
 */
package com.tornevia.android.recipebox.addtocollection.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.domain.usecases.CollectionsAddRecipes
import com.tornevia.android.recipebox.common.domain.usecases.CreateCollection
import com.tornevia.android.recipebox.common.domain.usecases.GetCollections
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollections
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiCheckableRecipeCollection
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import java.util.Collections
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class AddToCollectionViewModel @Inject constructor(
    private val getCollections: GetCollections,
    private val requestCollections: RequestCollections,
    private val createCollection: CreateCollection,
    private val addRecipes: CollectionsAddRecipes,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    /**
     * Given a default value in init, so the `!!` in every later copy call depends on init running
     * first.
     */
    private val _state = MutableLiveData<AddToCollectionViewState>()
    val state: LiveData<AddToCollectionViewState>
        get() = _state

    private val _actionState = MutableLiveData<AddToCollectionActionState>()
    val actionState: LiveData<AddToCollectionActionState>
        get() = _actionState

    /**
     * Makes loadCollections ignore a Retry while a request is still running; cleared on success or
     * in onFailure.
     */
    private var isLoading = false
        set(value) {
            field = value
        }
    /**
     * Shared by onSave and onCreate, so only one of them runs at a time; each coroutine clears it
     * on both success and failure.
     */
    private var actionLoading = false
        set(value) {
            field = value
        }

    private var recipeIds = emptyList<Long>()
    private val exclusiveCollectionIds = mutableSetOf<Long>()
    /**
     * Synchronized because the create callback adds to it from the IO dispatcher, while check
     * events change it on the main thread.
     */
    private val checkedIds: MutableSet<Long> = Collections.synchronizedSet(mutableSetOf<Long>())
    private var initialized = false

    /**
     * Both LiveData values must be set before loadCollections, which copies _state.value.
     */
    init {
        _state.value = AddToCollectionViewState()
        _actionState.value = AddToCollectionActionState()
        loadCollections()
    }

    fun handleEvent(event: AddToCollectionEvent) {
        when (event) {
            is AddToCollectionEvent.Retry -> onRetry()
            is AddToCollectionEvent.Initial -> onInitial(event.recipeIds, event.exclusiveCollectionIds, event.isFirst)
            is AddToCollectionEvent.CheckItem -> onCheckItem(event.item.id, event.isChecked)
            is AddToCollectionEvent.Save -> onSave()
            is AddToCollectionEvent.Create -> onCreate(event.name)
        }
    }

    private fun onInitial(recipeIds: List<Long>, exclusiveCollectionIds: List<Long>, isFirst: Boolean) {
        // Only the first Initial event is used; later ones are ignored, so the flow is never
        // collected twice and the first ids are kept.
        if (!initialized) {
            initialized = true
            this.recipeIds = recipeIds
            this.exclusiveCollectionIds += exclusiveCollectionIds
            subscribeToCollectionsUpdate()
        }
    }

    /**
     * No state is published here; the check mark is read back from checkedIds the next time the
     * collections flow emits.
     */
    private fun onCheckItem(itemId: Long, isChecked: Boolean) {
        if (isChecked) {
            checkedIds += itemId
        } else {
            checkedIds -= itemId
        }
    }

    private fun onCreate(name: String) {
        if (actionLoading) return
        // A blank name is dropped without any event.
        if (name.isNotBlank()) {
            actionLoading = true
            viewModelScope.launch {
                try {
                    withContext(dispatchersProvider.io()) {
                        // the newly created collection is checked right away
                        createCollection(name) { collection ->
                            checkedIds += collection.id
                        }
                    }
                    // withContext has returned to the calling context, so actionState is set
                    // outside the IO dispatcher.
                    actionLoading = false
                    _actionState.value = _actionState.value!!.copy(
                        loading = false,
                        success = Event(AddToCollectionActionState.Success.CREATE)
                    )
                } catch (exception: Exception) {
                    actionLoading = false
                    _actionState.value = _actionState.value!!.copy(
                        loading = false,
                        failure = Event(exception)
                    )
                }
            }
        }
    }

    private fun onSave() {
        if (actionLoading) return
        // Without at least one checked collection and one recipe, nothing happens and no event is
        // emitted.
        if (checkedIds.isNotEmpty() && recipeIds.isNotEmpty()) {
            actionLoading = true
            _actionState.value = _actionState.value!!.copy(loading = true)
            // Takes a snapshot, so checks changed while the save runs don't alter the ids passed.
            val ids = checkedIds.toList()
            viewModelScope.launch {
                try {
                    withContext(dispatchersProvider.io()) {
                        addRecipes(ids, recipeIds)
                    }
                    actionLoading = false
                    _actionState.value = _actionState.value!!.copy(
                        loading = false,
                        success = Event(AddToCollectionActionState.Success.SAVE)
                    )
                } catch (exception: Exception) {
                    actionLoading = false
                    _actionState.value = _actionState.value!!.copy(
                        loading = false,
                        failure = Event(exception)
                    )
                }
            }
        }
    }

    private fun subscribeToCollectionsUpdate() {
        viewModelScope.launch {
            launch {
                // Collected for the life of viewModelScope; an error goes to onFailure, and catch
                // then ends the flow.
                getCollections()
                    .catch { t ->
                        onFailure(t)
                    }
                    .collect { items ->
                        onNewCollectionList(items)
                    }
            }
        }
    }

    private fun onRetry() {
        loadCollections()
    }

    private fun onNewCollectionList(items: List<RecipeCollection>) {
        // Example: collections 1, 2 and 3, exclusive {2}, checked {3} give row 1 unchecked and row
        // 3 checked.
        val uiList = items.filter { it.id !in exclusiveCollectionIds }
            .map {
                UiCheckableRecipeCollection(it.id, it.name, checkedIds.contains(it.id))
            }
        _state.value = _state.value!!.copy(items = uiList)
    }

    private fun loadCollections() {
        if (isLoading) return

        isLoading = true
        // Only the footer is changed here; the list rows come from onNewCollectionList.
        _state.value = _state.value!!
            .copy(footLoading = UiFootLoading(failure = false, loading = true))
        viewModelScope.launch {
            try {
                val collections = withContext(dispatchersProvider.io()) {
                    requestCollections()
                }
                isLoading = false
                // The request result is used only for the empty flag.
                _state.value = _state.value!!
                    .copy(footLoading = UiFootLoading(
                        failure = false,
                        loading = false,
                        empty = collections.isEmpty())
                    )
            } catch (exception: Exception) {
                onFailure(exception)
            }
        }
    }

    /**
     * Used by both the one-shot request and the flow; resetting isLoading lets a Retry start a new
     * load.
     */
    private fun onFailure(failure: Throwable) {
        isLoading = false
        _state.value = _state.value!!
            .copy(
                footLoading = UiFootLoading(failure = true, loading = false),
                failure = Event(failure)
            )
    }
}
