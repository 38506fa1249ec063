/*
 * Backs a detail screen for one custom food. The init block seeds a default state, which every
 * later update copies and replaces in the LiveData. An Initial event stores the food and shows its
 * base nutrients and quantity. A QuantityUpdated event scales the energy, protein, fat and carb
 * values to the entered amount, so it relies on Initial having run first, since it reads
 * customFood.
 */
package com.tornevia.android.recipebox.customfooddetail.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.presentation.Event
import java.text.DecimalFormat
import kotlin.math.roundToInt

class CustomFoodDetailViewModel: ViewModel() {
    private val _state = MutableLiveData<CustomFoodDetailViewState>()
    val state: LiveData<CustomFoodDetailViewState>
        get() = _state

    private lateinit var customFood: CustomFood

    init {
        _state.value = CustomFoodDetailViewState()
    }

    fun handleEvent(event: CustomFoodDetailEvent) {
        when (event) {
            is CustomFoodDetailEvent.Initial -> onInitial(event.item)
            is CustomFoodDetailEvent.QuantityUpdated -> onQuantityUpdated(event.quantity)
        }
    }

    private fun onInitial(data: CustomFood) {
        // A repeated Initial event shows the food stored first again and ignores the new item.
        if (this::customFood.isInitialized) {
            onNewCustomFood(customFood)
        } else {
            customFood = data
            onNewCustomFood(data)
        }
    }

    private fun onQuantityUpdated(quantity: String) {
        // Text that does not parse as a number leaves the state unchanged.
        val value:Double = quantity.toDoubleOrNull() ?: return
        val energy = calculator(value, customFood.energy)
        val protein = calculator(value, customFood.protein)
        val fat = calculator(value, customFood.fat)
        val carb = calculator(value, customFood.carb)
        _state.value = _state.value!!.copy(
            energy = "${energy}千卡",
            protein = "${protein}克",
            fat = "${fat}克",
            carb = "${carb}克",
        )
    }

    // Scales a nutrient value from the food's base quantity to the given quantity
    private fun calculator(qu: Double, v: Int): Int {
        // The result is proportional to the base quantity: with base 100, energy 250 and an
        // entered 40, it gives 40*250/100 = 100. Any negative amount gives 0.
        return if (qu < 0) 0 else ((qu * v)/customFood.quantity).roundToInt()
    }

    private fun format(number: Double, unit: String = ""): String = DecimalFormat("0.0").format(number) + unit

    private fun onNewCustomFood(data: CustomFood) {
        _state.value = _state.value!!.copy(
            name = data.name,
            energy = "${customFood.energy}千卡",
            protein = "${customFood.protein}克",
            fat = "${customFood.fat}克",
            carb = "${customFood.carb}克",
            unit = data.unit,
            quantity = Event(format(customFood.quantity))
        )
    }

}
