/*
 * Gives the home screen its paged topic stream, cached in `viewModelScope` so it survives
 * configuration changes. It also keeps the list's saved scroll state and checks login before
 * running an action.
 */
package com.tornevia.android.recipebox.ui.home

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.Topic
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.TopicRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class HomeViewModel(private val repository: TopicRepository,
                    private val appPreferencesRepository: AppPreferencesRepository) : BaseViewModel() {

    /**
     * Built on the first call to `startRequest` and reused after that, so every collector shares
     * one cached paging stream.
     */
    private var recipeFlow: Flow<PagingData<Topic>>? = null
    /**
     * Holds the list's saved state so the screen can restore its scroll position.
     */
    var listState: Parcelable? = null

    fun startRequest() : Flow<PagingData<Topic>> {
        if (recipeFlow == null) {
            recipeFlow = repository.getHomeTopics()
                .cachedIn(viewModelScope)
        }
        return recipeFlow!!
    }

    fun requestAuthenticate(callback:()->Unit) {
        viewModelScope.launch {
            // When the user is not logged in, a NOT_LOGIN action is recorded and the callback is
            // skipped; the callback runs only when the user is logged in, inside the launched
            // coroutine.
            if (!appPreferencesRepository.isLogin()) {
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            } else {
                callback()
            }
        }
    }
}
