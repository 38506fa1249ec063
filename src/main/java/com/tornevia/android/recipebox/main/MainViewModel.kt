/*
 * Main-screen state holder that turns user events into UI state and background calls. Its exposed
 * uiState merges the stream of stored user data with a private MutableStateFlow, so user-derived
 * fields always come from the data stream while dialog and snackbar come from local updates.
 * handleEvent is the only public entry. It either edits local state directly or starts a coroutine
 * that runs a use case on the IO dispatcher and turns any exception message into a snackbar. Three
 * private fields cache the last app info, block overlapping app-info requests and throttle the
 * GetMe request.
 */
package com.tornevia.android.recipebox.main

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.model.AppInfo
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.main.usecases.LogoutUseCase
import com.tornevia.android.recipebox.main.usecases.RequestAppInfoUseCase
import com.tornevia.android.recipebox.main.usecases.RequestGetMeUseCase
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MainViewModel @Inject constructor(
    @Dispatcher(rbDispatcher = RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    getUserDataUseCase: GetUserDataUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val requestAppInfoUseCase: RequestAppInfoUseCase,
    private val requestGetMeUseCase: RequestGetMeUseCase,
) : BaseViewModel() {

    /**
     * Last successfully fetched app info. It stays null until the first request succeeds and is
     * read only through newVersionData.
     */
    private var appInfo: AppInfo? = null
    /**
     * Blocks a second app-info request while one is running. It is cleared on both success and
     * failure, so a failed request does not block later checks.
     */
    private var appInfoLoading = false
    /**
     * Time of the last successful GetMe. Null means it never succeeded, so the first call is never
     * throttled.
     */
    private var lastGetMeTime: LocalDateTime? = null

    private val _uiState = MutableStateFlow(MainUiState())
    /**
     * Every emission rebuilds the header fields from user data on top of the latest local state. A
     * blank name falls back to a fixed prefix plus the id. The splash screen is hidden once user
     * data arrives. WhileSubscribed(5000) keeps the upstream alive for 5 seconds after the last
     * collector leaves.
     */
    val uiState: StateFlow<MainUiState> = combine(
        getUserDataUseCase(),
        _uiState
    ) { data, state ->
        state.copy(
            drawerHeaderTitle = if (data.name.isBlank()) "用户${data.id}" else data.name,
            drawerHeaderSubtitle = data.vipLevelDesc,
            drawerHeaderAvatar = data.avatar,
            showSplashScreen = false,
            isLogin = data.isLogin()
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = MainUiState()
    )

    init {
        // Runs silently, so an up-to-date result shows no snackbar. Errors still show one.
        onRequestAppInfo(silent = true)
    }

    /**
     * All three strings are empty until appInfo has been fetched.
     */
    val newVersionData: Triple<String, String, String>
        get() = Triple(
            first = appInfo?.download.orEmpty(),
            second = appInfo?.versionName.orEmpty(),
            third = appInfo?.content.orEmpty()
        )

    /**
     * Events that match no branch are ignored.
     */
    fun handleEvent(event: MainEvent) {
        if (event is MainEvent.GetMe) {
            onGetMe()
        } else if (event is MainEvent.Logout) {
            onLogout()
        } else if (event is MainEvent.CheckAppUpgrade) {
            onRequestAppInfo(silent = event.isAuto)
        } else if (event is MainEvent.ShowSnackbar) {
            _uiState.update {
                it.copy(snackbarState = event.state)
            }
        } else if (event is MainEvent.DismissSnackbar) {
            _uiState.update {
                it.copy(snackbarState = null)
            }
        } else if (event is MainEvent.ShowLogoutDialog) {
            _uiState.update {
                it.copy(dialog = MainAlertDialog.LOGOUT)
            }
        } else if (event is MainEvent.DismissDialog) {
            _uiState.update {
                it.copy(dialog = null)
            }
        }
    }

    private fun onGetMe() {
        val lastTime = lastGetMeTime
        if (lastTime != null) {
            val currentTime = LocalDateTime.now()
            // HOURS.between counts whole hours only. After 3h59m it gives 3 and the call is
            // skipped; after 4h it gives 4 and the request runs.
            val diff = ChronoUnit.HOURS.between(lastTime, currentTime)
            if (diff <= 3) return // 3 hours
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestGetMeUseCase()
                }
                // Set only after success, so a failed request can be retried at once.
                lastGetMeTime = LocalDateTime.now()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message.orEmpty()))
                }
            }
        }
    }

    private fun onLogout() {
        //close dialog
        _uiState.update {
            // The dialog closes before logout starts, whether or not logout later fails.
            it.copy(
                dialog = null
            )
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    logoutUseCase()
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message.orEmpty()))
                }
            }
        }

    }

    private fun onRequestAppInfo(silent: Boolean) {
        if (appInfoLoading) return
        appInfoLoading = true
        viewModelScope.launch {
            try {
                val newInfo = withContext(ioDispatcher) {
                    requestAppInfoUseCase()
                }
                // Cleared before the state update so a new check can start right away.
                appInfoLoading = false
                appInfo = newInfo
                _uiState.update {
                    it.copy(
                        dialog = if (newInfo.isNewVersion) MainAlertDialog.NEW_VERSION else null,
                        snackbarState = if (!newInfo.isNewVersion && !silent) {
                            // The version name is appended to a fixed message. For example, "2.1"
                            // is shown after the prefix.
                            UiSnackbarState("已是最新版" + newInfo.versionName)
                        } else null,
                    )
                }
            } catch (e: Exception) {
                // The failure snackbar appears even for silent checks. A null message becomes an
                // empty string.
                appInfoLoading = false
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message.orEmpty()))
                }
            }
        }
    }

}
