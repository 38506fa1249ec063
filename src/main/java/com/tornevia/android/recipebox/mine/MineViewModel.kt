/*
 * Maps each user emitted by the use case to a MineUiState and keeps the latest one as a StateFlow
 * in viewModelScope.
 */
package com.tornevia.android.recipebox.mine

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MineViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase
): BaseViewModel() {


    /**
     * Until the first user arrives, collectors see the all-default state; upstream stops one
     * second after the last collector leaves, so a quick resubscribe keeps it running.
     */
    val uiState: StateFlow<MineUiState> = getUserDataUseCase().map {
        // version is not passed, so it keeps the constructor default.
        MineUiState(
            userAvatar = it.avatar,
            title = it.name.ifEmpty { "用户${it.id}" },
            subtitle = "UID:${it.id} | 加入于${it.createdFormat}",
            vipDesc = it.vipLevelDesc,
            hasNewVersion = it.hasNewVersion
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(1000),
        initialValue = MineUiState()
    )

}
