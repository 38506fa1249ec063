/*
 * Holds the custom food editor's state and turns screen events into edits of one CustomFood.
 * Initial must come first: it sets the lateinit food, falling back to the empty instance, and
 * publishes a mapped view copy. Save parses the text fields and applies the chosen energy unit. It
 * copies the results into food and sends it to RequestCreateCustomFood on the IO dispatcher.
 * Loading, success and failure flow back to the screen through a single LiveData of
 * CustomFoodEditorViewState.
 */
package com.tornevia.android.recipebox.customfoodeditor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.DataHelper
import com.tornevia.android.recipebox.common.EnergyUnit
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.domain.usecases.RequestCreateCustomFood
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiCustomFoodEditorMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CustomFoodEditorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestCreateItem: RequestCreateCustomFood,
    private val uiCustomFoodEditorMapper: UiCustomFoodEditorMapper
) : ViewModel() {
    /**
     * Set only by onInitial, so handling a Save before any Initial would throw when food is read
     * for the copy.
     */
    private lateinit var food: CustomFood
    /**
     * Stops a second save from starting while one is still running; it is cleared on both success
     * and failure.
     */
    private var isLoading = false

    private val _state = MutableLiveData<CustomFoodEditorViewState>()
    val state: LiveData<CustomFoodEditorViewState> = _state

    /**
     * Kept apart from the view state, and only onSave reads it, to decide whether the energy text
     * is kilojoules.
     */
    private var energyUnit = EnergyUnit.CAL

    init {
        _state.value = CustomFoodEditorViewState()
    }

    fun handleEvent(event: CustomFoodEditorEvent) {
        when (event) {
            is CustomFoodEditorEvent.Initial -> onInitial(event.item)
            is CustomFoodEditorEvent.Save -> onSave(
                event.name,
                event.quantity,
                event.unit,
                event.energy,
                event.protein,
                event.fat,
                event.carb
            )
            is CustomFoodEditorEvent.SelectedEnergyUnit -> onSelectedEnergyUnit(event.unit)
        }
    }

    private fun onInitial(item: CustomFood?) {
        food = item ?: CustomFood.emptyInstance
        _state.value = _state.value!!.copy(item = Event(uiCustomFoodEditorMapper.mapToView(food)))
    }

    private fun onSave(
        name: String,
        quantity: String,
        unit: String,
        energy: String,
        protein: String,
        fat: String,
        carb: String
    ) {
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(loading = true)

        // Blank or unparseable input becomes 0. Decimal text such as "12.5" is truncated to a
        // whole number.
        val energyInt = energy.toDoubleOrNull()?.toInt() ?: 0
        // Energy is stored in calories
        val finalEnergyInt =
            if (energyUnit == EnergyUnit.KJ) DataHelper.coverKJ2Cal(energyInt) else energyInt
        // Quantity keeps its fraction and defaults to 1.0 rather than 0, so "" gives 1.0 and "2.5"
        // gives 2.5.
        val quantityInt = quantity.toDoubleOrNull() ?: 1.0
        val proteinInt = protein.toDoubleOrNull()?.toInt() ?: 0
        val fatInt = fat.toDoubleOrNull()?.toInt() ?: 0
        val carbInt = carb.toDoubleOrNull()?.toInt() ?: 0
        food = food.copy(
            name = name,
            quantity = quantityInt,
            unit = unit,
            energy = finalEnergyInt,
            protein = proteinInt,
            fat = fatInt,
            carb = carbInt
        )
        viewModelScope.launch {
            try {
                // Only the request runs on IO; the state updates after it run back in the scope's
                // main-thread context, which setting LiveData.value requires.
                withContext(dispatchersProvider.io()) {
                    requestCreateItem(food)
                }
                isLoading = false
                _state.value = _state.value!!.copy(loading = false, success = true)
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onSelectedEnergyUnit(unit: EnergyUnit) {
        energyUnit = unit
    }

    /**
     * Clears the guard so the user can retry, and hands the error to the view wrapped in Event.
     */
    private fun onFailure(failure: Throwable) {
        isLoading = false
        _state.value = _state.value!!.copy(loading = false, failure = Event(failure))
    }
}
