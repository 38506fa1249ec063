/*
 * Backs a screen that lists recipe collections, lets the user tick some, create a new one, or add
 * recipes to the ticked ones. Collections come from the repository flow, wrapped as UICollection
 * with a checked flag read from selectedIds. The refresh started at construction reports through
 * pageState. Create and add outcomes go out through the base class's tagged result calls, marked
 * TAG_CREATE or TAG_ADD. selectedIds is shared by the list mapping, onSelectItem and doSubmit.
 */
package com.tornevia.android.recipebox.ui.collectionlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CollectionRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map

class CollectionListViewModel(
    private val repository: CollectionRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
    private val selectListId: Long
) : BaseViewModel() {

    /**
     * Tags let observers tell a create outcome from an add-recipes outcome.
     */
    companion object {
        const val TAG_ADD = "collectionAddRecipes"
        const val TAG_CREATE = "createCollection"
    }

    /**
     * Changing this plain set does not make items emit again, so checked flags only update on the
     * next repository emission.
     */
    internal val selectedIds = mutableSetOf<Long>()
    val items = repository.getCollectionsFlow().map { list ->
        list.map {
            UICollection(item = it, isChecked = selectedIds.contains(it.id))
        }
    }.asLiveData()
    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState>
        get() = _pageState

    /**
     * Ids of zero or below are dropped, so {0, 5} yields [5].
     */
    val selectedCollection: List<Long>
        get() = selectedIds.filter {
            it > 0
        }

    init {
        // A preselected id only counts when positive, matching the filter in selectedCollection.
        if (selectListId > 0) {
            selectedIds.add(selectListId)
        }
        startRequest()
    }

    fun requestAuthenticate() {
        viewModelScope.launch {
            if (!appPreferencesRepository.isLogin()) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            }
        }
    }

    fun startRequest() {
        // Loading is set before the coroutine starts, so a second call made while a request runs
        // returns here instead of starting another.
        if (_pageState.value is PageState.Loading) return
        _pageState.value = PageState.Loading()
        viewModelScope.launch {
            val response = repository.requestCollections()
            if (response.success) {
                _pageState.postValue(PageState.Success())
            } else {
                //error
                _pageState.postValue(Utils.coverResponseErrorToPageSate(response.error!!))
            }
        }
    }

    fun doCreate(name: String) {
        viewModelScope.launch {
            val response = repository.insertCollection(name)
            if (response.success) {
                sendSuccessResult(null, tag = TAG_CREATE)
            } else {
                sendFailureResult(error = response.error, tag = TAG_CREATE)
            }
        }
    }

    fun doSubmit(recipeIds: List<Long>) {
        // With no positive id selected nothing happens, not even a loading result.
        selectedCollection.takeIf { it.isNotEmpty() }?.let {
            viewModelScope.launch {
                sendLoadingResult(TAG_ADD)
                try {
                    repository.collectionsAddRecipes(it, recipeIds).apply {
                        if (success) {
                            sendSuccessResult(null, tag = TAG_ADD)
                        } else {
                            sendFailureResult(error = error, tag = TAG_ADD)
                        }
                    }
                } catch (e: Exception) {
                    // A thrown exception is reported the same way as an unsuccessful response.
                    sendFailureResult(error = e, tag = TAG_ADD)
                }
            }
        }
    }

    fun onSelectItem(item: RecipeCollection) {
        // Selecting an already selected id removes it again.
        if (!selectedIds.add(item.id)) {
            selectedIds.remove(item.id)
        }
    }
}
