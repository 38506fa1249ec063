/*
 * Collects gender, age, height, weight and workout level into a Tdee value, mirrors it into a
 * read-only UI state flow as display strings, and sends a chosen daily target energy to a use
 * case. Screen events enter through handleEvent. Most of them replace the Tdee copy held in
 * allData and then call updateState, which rebuilds the text fields and computed figures from it.
 * Submit checks the target energy and the Tdee readiness, sets actionLoading, and runs the use
 * case on the IO dispatcher, reporting the outcome through snackbarState.
 */
package com.tornevia.android.recipebox.tdeecalculator

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.model.Gender
import com.tornevia.android.recipebox.common.domain.model.Tdee
import com.tornevia.android.recipebox.common.domain.model.WorkoutLevel
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateUserTdeeUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TdeeCalculatorViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestUpdateUserTdeeUseCase: RequestUpdateUserTdeeUseCase
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(TdeeCalculatorUiState())
    val uiState: StateFlow<TdeeCalculatorUiState> = _uiState.asStateFlow()

    /**
     * Holds the parsed inputs; zero age, height or weight means nothing usable was entered, and
     * updateState then shows that field as empty text.
     */
    private var allData = Tdee(
        gender = Gender.MALE, age = 0, height = 0.0, weight = 0.0,
        workoutLevel = WorkoutLevel.LEVEL2
    )
    /**
     * Only read from the UI text at submit time, so the initial 2500 is overwritten before it is
     * sent.
     */
    private var targetEnergy = 2500

    fun handleEvent(event: TdeeCalculatorEvent) {
        when (event) {
            is TdeeCalculatorEvent.ChangeGender -> {
                allData = allData.copy(gender = event.value)
                updateState()
            }

            is TdeeCalculatorEvent.ChangeAge -> {
                // Text that is not an integer, such as "3a" or blank input, becomes 0, which also
                // clears the field on screen.
                allData = allData.copy(age = event.value.toIntOrNull() ?: 0)
                updateState()
            }

            is TdeeCalculatorEvent.ChangeHeight -> {
                allData = allData.copy(height = event.value.toDoubleOrNull() ?: 0.0)
                updateState()
                // updateState formats the height with "#.#", so "170." would parse to 170.0 and
                // show as "170", making a decimal point impossible to type; the raw text is
                // restored while the parsed value is positive.
                if (event.value.endsWith(".") && allData.height > 0) {
                    _uiState.update { it.copy(height = event.value) }
                }
            }

            is TdeeCalculatorEvent.ChangeWeight -> {
                allData = allData.copy(weight = event.value.toDoubleOrNull() ?: 0.0)
                updateState()
                if (event.value.endsWith(".") && allData.weight > 0) {
                    _uiState.update { it.copy(weight = event.value) }
                }
            }

            is TdeeCalculatorEvent.ChangeWorkoutLevel -> {
                allData = allData.copy(workoutLevel = event.value)
                updateState()
            }

            is TdeeCalculatorEvent.ChangeTargetEnergy -> {
                // Kept as raw text and only parsed on submit; any later updateState call replaces
                // it with the weight-loss TDEE.
                _uiState.update { it.copy(targetEnergy = event.value) }
            }

            TdeeCalculatorEvent.DismissSnackbar -> {
                _uiState.update { it.copy(snackbarState = null) }
            }

            TdeeCalculatorEvent.Submit -> {
                onSubmit()
            }
        }
    }

    private fun updateState() {
        // Keeps at most one decimal place, e.g. 72.46 is shown as "72.5" and 70.0 as "70".
        val format = DecimalFormat("#.#")
        _uiState.update {
            it.copy(
                gender = allData.gender,
                age = if (allData.age > 0) allData.age.toString() else "",
                height = if (allData.height > 0) format.format(allData.height) else "",
                weight = if (allData.weight > 0) format.format(allData.weight) else "",
                workoutLevel = allData.workoutLevel,
                firstPageOk = allData.isReady,
                bmr = "${allData.bmr.toInt()}千卡",
                tdee = "${allData.tdee.toInt()}千卡",
                loseWeightTdee = "${allData.loseWeightTdee.toInt()}千卡",
                targetEnergy = allData.loseWeightTdee.toInt().toString()
            )
        }
    }

    private fun onSubmit() {
        // Drops repeat submits while a request is still running.
        if (_uiState.value.actionLoading) return
        // Unparseable text yields 0, which the next check rejects.
        targetEnergy = _uiState.value.targetEnergy.toIntOrNull() ?: 0
        if (targetEnergy <= 0) {
            _uiState.update {
                it.copy(
                    snackbarState = UiSnackbarState("每日目标热量需要大于0")
                )
            }
            return
        }
        if (!allData.isReady) {
            _uiState.update {
                it.copy(
                    snackbarState = UiSnackbarState("无效的年龄或身高或体重")
                )
            }
            return
        }
        // Set before launching so that a second Submit hits the guard at the top.
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // The use case runs off the main thread; the state updates below happen after it
                // returns.
                withContext(ioDispatcher) {
                    requestUpdateUserTdeeUseCase.invoke(targetEnergy)
                }
                _uiState.update {
                    it.copy(
                        actionLoading = false, snackbarState = UiSnackbarState("同步成功")
                    )
                }
            } catch (e: Exception) {
                // Any Exception from the use case clears the loading flag, so the user can submit
                // again, and its message is shown in the snackbar.
                _uiState.update {
                    it.copy(
                        actionLoading = false, snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }
}
