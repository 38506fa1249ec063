/*
 * Drives a stepped energy calculator: body data at step 0, exercise level at step 1, results at
 * step 2, then syncing a chosen value to the user. Events enter through handleEvent and update the
 * private Tdee model by copy. Derived strings and selections go into four LiveData states that the
 * screen observes. Navigation travels as currentStep and navigateUp inside the action state.
 * Handlers read each state's current value with !!, which relies on init having seeded every state
 * first.
 */
package com.tornevia.android.recipebox.tdee.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.Gender
import com.tornevia.android.recipebox.common.domain.model.bmr.ExerciseLevel
import com.tornevia.android.recipebox.common.domain.model.bmr.Tdee
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateUserTDEE
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TdeeViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestUpdateUserTDEE: RequestUpdateUserTDEE
) : ViewModel() {

    /**
     * Guards syncUserTDEE so that a second request made while one is in flight is dropped; it is
     * cleared on both success and failure.
     */
    private var isLoading = false
    private val _actionState = MutableLiveData<TdeeActionState>()
    private val _bmrState = MutableLiveData<BMRViewState>()
    private val _tdeeState = MutableLiveData<TdeeViewState>()
    private val _resultState = MutableLiveData<ResultViewState>()

    /**
     * Holds the inputs gathered so far; copy keeps earlier fields when a later step changes only
     * some of them.
     */
    private var tdee: Tdee = Tdee(
        Gender.MALE, 0, 0, 0, ExerciseLevel.Level3
    )

    /**
     * Seeding is required here because every handler dereferences these values with !!.
     */
    init {
        _actionState.value = TdeeActionState()
        _bmrState.value = BMRViewState()
        _tdeeState.value = TdeeViewState()
        _resultState.value = ResultViewState()
    }

    val actionState: LiveData<TdeeActionState>
        get() = _actionState

    val bmrState: LiveData<BMRViewState>
        get() = _bmrState

    val tdeeState: LiveData<TdeeViewState>
        get() = _tdeeState

    val resultState: LiveData<ResultViewState>
        get() = _resultState

    fun handleEvent(event: TdeeEvent) {
        when (event) {
            is TdeeEvent.GoToTDEE -> onGoToTDEE()
            is TdeeEvent.GoToBMR -> onGoToBMR()
            is TdeeEvent.CalculatorTDEE -> onCalculatorTDEE(event.exerciseLevel)
            is TdeeEvent.CalculatorBMR -> onCalculatorBMR(event.gender, event.age, event.height, event.weight)
            is TdeeEvent.SyncTeeToUser -> onSyncTdeeToUser()
            is TdeeEvent.SyncLoseFatToUser -> onSyncLoseFatToUser()
            is TdeeEvent.CheckedExerciseLevel -> onCheckedExerciseLevel(event.exerciseLevel)
            is TdeeEvent.GoToPrev -> onGoToPrev()
        }
    }

    /**
     * The !! cannot throw after init, since init always sets actionState.
     */
    fun getCurrentStep(): Int {
        return _actionState.value!!.currentStep
    }

    private fun onGoToPrev() {
        val currentStep = getCurrentStep()
        // At step 0 there is no earlier step, so it signals navigateUp instead of letting
        // currentStep go negative.
        if (currentStep > 0) {
            _actionState.value = _actionState.value!!.copy(currentStep = currentStep - 1)
        } else {
            _actionState.value = _actionState.value!!.copy(navigateUp = true)
        }
    }

    /**
     * Recomputes the whole chain, from BMR to TDEE to the fat-loss value, using the new body data
     * and the exercise level already stored, then moves to step 1.
     */
    private fun onCalculatorBMR(gender: Gender, age: Int, height: Int, weight: Int) {
        tdee = tdee.copy(gender = gender, age = age, height = height, weight = weight)

        val bmr = tdee.bmr
        val tdeeValue = tdee.getTDEE(bmr)
        val loseFatTdee = tdee.getLoseFatTDEE(tdeeValue)

        _bmrState.value = _bmrState.value!!.copy(gender)
        _resultState.value = _resultState.value!!.copy(
            bmr = formatDouble(bmr),
            tdee = formatDouble(tdeeValue),
            loaseFat = formatDouble(loseFatTdee)
        )
        _actionState.value = _actionState.value!!.copy(currentStep = 1)
    }

    /**
     * Only the exercise level changes, so the stored body data supplies bmr again; the result's
     * bmr string is left untouched.
     */
    private fun onCalculatorTDEE(level: ExerciseLevel) {
        tdee = tdee.copy(exerciseLevel = level)

        val tdeeValue = tdee.getTDEE(tdee.bmr)
        val loseFatTdee = tdee.getLoseFatTDEE(tdeeValue)

        _tdeeState.value = _tdeeState.value!!.copy(exerciseLevel = level)
        _resultState.value = _resultState.value!!.copy(
            tdee = formatDouble(tdeeValue),
            loaseFat = formatDouble(loseFatTdee)
        )
        _actionState.value = _actionState.value!!.copy(currentStep = 2)
    }

    private fun onGoToBMR() {
        _actionState.value = _actionState.value!!.copy(currentStep = 0)
    }

    private fun onGoToTDEE() {
        _actionState.value = _actionState.value!!.copy(currentStep = 1)
    }

    /**
     * For example, 1650.27 becomes "1650.3千卡", while zero or a negative value gives an empty
     * string so the result shows blank.
     */
    private fun formatDouble(value: Double): String {
        if (value <= 0) {
            return ""
        }
        val formatter = DecimalFormat("0.0")
        val formatValue = formatter.format(value)
        return "${formatValue}千卡"
    }

    /**
     * Only records the selection; unlike onCalculatorTDEE, it neither recomputes results nor
     * changes step.
     */
    private fun onCheckedExerciseLevel(level: ExerciseLevel) {
        _tdeeState.value = _tdeeState.value!!.copy(exerciseLevel = level)
    }

    private fun onSyncTdeeToUser() {
        // Recomputed from the model rather than parsed from the formatted string; roundToInt turns
        // 2012.6 into 2013.
        val energy = tdee.getTDEE(tdee.bmr).roundToInt()
        syncUserTDEE(energy)
    }

    private fun onSyncLoseFatToUser() {
        val energy = tdee.getLoseFatTDEE(tdee.getTDEE(tdee.bmr)).roundToInt()
        syncUserTDEE(energy)
    }

    /**
     * Loading is set before the launch so the screen shows it at once. The request runs on the IO
     * dispatcher, and both outcomes update state back on viewModelScope's main dispatcher.
     */
    private fun syncUserTDEE(energy: Int) {
        if (isLoading) return
        isLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestUpdateUserTDEE(energy)
                }
                isLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(true)
                )
            } catch (e: Exception) {
                isLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    failure = Event(e)
                )
            }
        }
    }
}
