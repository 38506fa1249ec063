/*
 * Maps the user data stream to a login state that the activity collects. The state starts as
 * logged out before the first value arrives.
 */
package com.tornevia.android.recipebox.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LoginActivityViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase
) : ViewModel() {
    val uiState: StateFlow<LoginActivityUiState> =
        getUserDataUseCase()
            .map { LoginActivityUiState(it.isLogin()) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = LoginActivityUiState()
            )
}
