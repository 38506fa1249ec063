/*
 * Exposes saved collections to the UI: items mirrors the repository's collections flow, while
 * startRequest, first run on construction, refreshes them and reports progress through pageState.
 * requestAuthenticate runs the caller's action only for a logged-in user and otherwise records a
 * not-logged-in login action.
 */
package com.tornevia.android.recipebox.ui.saved

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CollectionRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.launch

class SavedCollectionViewModel(
    private val repository: CollectionRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {
    val items = repository.getCollectionsFlow().asLiveData()
    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState> get() = _pageState
    val isLoading = MutableLiveData<Boolean>()
    var listState: Parcelable? = null

    init {
        startRequest()
    }

    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch {
            // The check and callback run in viewModelScope, so neither happens once the scope is
            // cancelled.
            if (!appPreferencesRepository.isLogin()) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            } else {
                callback()
            }
        }
    }

    fun startRequest() {
        // A call while a request is in flight starts nothing new; it only sets isLoading to false.
        if (_pageState.value is PageState.Loading) {
            isLoading.value = false
            return
        }

        // Set synchronously before launching, so an immediate second call already sees Loading and
        // returns early.
        _pageState.value = PageState.Loading()
        viewModelScope.launch {
            val response = repository.requestCollections()
            if (response.success) {
                // Replacing Loading with a result lets the next startRequest call go through
                // again.
                _pageState.postValue(PageState.Success())
            } else {
                _pageState.postValue(Utils.coverResponseErrorToPageSate(response.error!!))
            }
        }
    }
}
