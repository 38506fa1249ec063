/*
 * Keeps one cached paging flow of food search results for the current search text, and runs a
 * callback only when the user is logged in.
 */
package com.tornevia.android.recipebox.ui.search

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SearchFoodViewModel(
    private val repository: CommonRepository,
    private val appPreferencesRepository: AppPreferencesRepository
): BaseViewModel() {

    var currentSearchText = ""
    private var dataFlow: Flow<PagingData<Food>>? = null

    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch {
            // When not logged in, the callback is skipped and a NOT_LOGIN login action is stored
            // instead.
            if (!appPreferencesRepository.isLogin())
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            else callback()
        }
    }

    fun requestFood(text: String): Flow<PagingData<Food>> {
        // A new flow is built only on the first call or when the text changes. A repeat call with
        // the same text returns the flow already cached in viewModelScope, so collectors keep the
        // pages already loaded instead of searching again.
        if (dataFlow == null || currentSearchText != text) {
            currentSearchText = text
            dataFlow = repository.searchFood(currentSearchText)
                .cachedIn(viewModelScope)
        }
        return dataFlow!!
    }

}
