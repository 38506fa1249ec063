/*
 * Turns the user data stream into a launch destination: logged-in users map to GO_TO_MAIN and
 * everyone else maps to GO_TO_LOGIN. Until the first user data arrives, subscribers see
 * SHOW_SPLASH_SCREEN.
 */
package com.tornevia.android.recipebox.welcome

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(WelcomeUiState.SHOW_SPLASH_SCREEN)

    /**
     * _uiState always holds a value, so combine emits as soon as user data does, and that value is
     * ignored. The upstream stays collected for 5000 ms after the last subscriber leaves.
     */
    val uiState: StateFlow<WelcomeUiState> = getUserDataUseCase()
        .combine(_uiState) { userdata, _ ->
            when {
                userdata.isLogin() -> WelcomeUiState.GO_TO_MAIN
                else -> WelcomeUiState.GO_TO_LOGIN
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), WelcomeUiState.SHOW_SPLASH_SCREEN)
}
