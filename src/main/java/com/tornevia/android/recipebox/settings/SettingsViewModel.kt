/*
 * Builds the settings screen state by combining the repository's dark-theme, theme-brand and
 * user-data flows with a local state flow, and turns screen events into use case calls.
 * handleEvent routes each event to a handler that returns early when the value equals the current
 * state and otherwise runs the matching use case on viewModelScope. The handlers never write the
 * state themselves; it changes only through the combined flows.
 */
package com.tornevia.android.recipebox.settings

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.model.DarkThemeConfig
import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import com.tornevia.android.recipebox.common.domain.usecases.SetMealPlanCalendarModeUseCase
import com.tornevia.android.recipebox.settings.usecases.UpdateAppThemeBrandUseCase
import com.tornevia.android.recipebox.settings.usecases.UpdateDarkThemeConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SettingsViewModel @Inject constructor(
    commonRepository: CommonRepository,
    private val updateDarkThemeConfigUseCase: UpdateDarkThemeConfigUseCase,
    private val updateAppThemeBrandUseCase: UpdateAppThemeBrandUseCase,
    private val setMealPlanCalendarModeUseCase: SetMealPlanCalendarModeUseCase
) : BaseViewModel() {
    /**
     * Supplies the fields the combine block leaves alone, such as showVipPrompt; the other four
     * are replaced on every emission.
     */
    private val _uiState = MutableStateFlow(SettingsUiState())
    /**
     * combine emits only after all four sources have emitted once, so collectors see initialValue
     * until then; WhileSubscribed(2_000) keeps the upstream alive 2 seconds after the last
     * collector leaves, so a quick resubscribe reuses it.
     */
    val uiState: StateFlow<SettingsUiState> = combine(
        commonRepository.getDarkThemeConfig(),
        commonRepository.getThemeBrand(),
        commonRepository.getUserData(),
        _uiState,
    ) { value: DarkThemeConfig, theme: ThemeBrand, userdata, uiState ->
        uiState.copy(
            isVip = userdata.isVip(),
            darkThemeConfig = value,
            appThemeBrand = theme,
            mealPlanCalendarMode = userdata.mealPlanCalendarMode,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2_000),
        initialValue = SettingsUiState()
    )


    fun handleEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.ChangeDarkMode -> onChangeDarkMode(event.value, event.callback)
            is SettingsEvent.ChangeThemeBrand -> onChangeThemeBrand(event.value, event.callback)
            is SettingsEvent.ChangeMealPlanCalendarMode -> onChangeMealPlanCalendarMode(event.value)
        }
    }

    private fun onChangeMealPlanCalendarMode(value: MealPlanCalendarMode) {
        // uiState.value is the last combined state, or the default if nothing has collected yet,
        // so re-selecting the current mode skips the write.
        if (value == uiState.value.mealPlanCalendarMode) return
        viewModelScope.launch {
            setMealPlanCalendarModeUseCase(value)
        }
    }

    private fun onChangeDarkMode(value: DarkThemeConfig, callback: (DarkThemeConfig) -> Unit) {
        if (value == uiState.value.darkThemeConfig) return
        viewModelScope.launch {
            // callback runs only after the use case call returns, inside the coroutine, and never
            // when the early return fires.
            updateDarkThemeConfigUseCase(value).also { callback(value) }
        }
    }

    private fun onChangeThemeBrand(value: ThemeBrand, callback: (ThemeBrand) -> Unit) {
        // Same guard as dark mode: re-selecting the current brand neither writes nor calls
        // callback.
        if (value == uiState.value.appThemeBrand) return
        viewModelScope.launch {
            updateAppThemeBrandUseCase(value).also { callback(value) }
        }
    }


}
