/*
 * Holds the food editor's display state and rescales an item's nutrition as the user changes its
 * amount. Events arrive through handleEvent, and Initial must come first, since it sets both the
 * edited item and the base item that every quantity update divides by. Each update writes
 * unit-suffixed strings into the LiveData state, and positive amounts are also stored on
 * mealPlanItem.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.foodeditor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.presentation.Event

import java.text.DecimalFormat

import kotlin.math.roundToInt

class FoodEditorViewModel: ViewModel() {

    private val _state = MutableLiveData<FoodEditorViewState>()
        .apply { value = FoodEditorViewState() }
    val state: LiveData<FoodEditorViewState>
        get() = _state

    /**
     * The item as currently edited, replaced on each positive quantity update and kept when
     * Initial is sent again.
     */
    lateinit var mealPlanItem: MealPlanItem

    /**
     * Set once from the first item and never changed, so scaling always runs against the original
     * quantity, not the last typed one.
     */
    private lateinit var baseItem: MealPlanItem

    fun handleEvent(event: FoodEditorEvent) {
        when(event) {
            is FoodEditorEvent.Initial -> onInitial(event.item)
            is FoodEditorEvent.QuantityUpdated -> onQuantityUpdated(event.quantity)
        }
    }

    /**
     * A repeated Initial ignores data and re-shows the stored item, so earlier quantity edits are
     * kept.
     */
    private fun onInitial(data: MealPlanItem) {
        // just initial once
        if(this::mealPlanItem.isInitialized) {
            onNewMealPlanItem(mealPlanItem)
        } else {
            mealPlanItem = data
            onNewMealPlanItem(mealPlanItem)
        }
        if(!this::baseItem.isInitialized) baseItem = mealPlanItem
    }

    private fun onQuantityUpdated(quantity: String) {
        // Text that isn't a number, such as an empty field, changes nothing.
        quantity.toDoubleOrNull()?.let { qu ->
            val energy = calculator(qu, baseItem.energy)
            val protein = calculator(qu, baseItem.protein)
            val fat = calculator(qu, baseItem.fat)
            val carb = calculator(qu, baseItem.carb)
            // Only a positive amount is stored on the item; a zero entry just shows zeros.
            if(qu > 0) {
                mealPlanItem = mealPlanItem.copy(
                        energy = energy,
                        protein = protein,
                        fat = fat,
                        carb = carb,
                        quantity = qu
                )
            }
            // Quantity is left out of this copy, so no new quantity Event is posted.
            _state.value = _state.value!!.copy(
                    energy = energy.toString() + "千卡",
                    protein = protein.toString() + "克",
                    fat = fat.toString() + "克",
                    carb = carb.toString() + "克",
            )
        }
    }

    /**
     * Scales a per-item value to the typed amount against the original base quantity, e.g. energy
     * 200 at quantity 100 with qu 150 gives 300. Negative amounts give 0.
     */
    private fun calculator(qu: Double, v: Int) =
            if (qu < 0) 0 else (qu * v / baseItem.quantity).roundToInt()

    /**
     * Gives one decimal place, e.g. 100 becomes "100.0".
     */
    private fun format(data: Double, unit: String = ""): String {
        return DecimalFormat("0.0").format(data) + unit
    }

    private fun onNewMealPlanItem(data: MealPlanItem) {
        // Shows energy in kilocalories and the rest in grams; the !! relies on the default state
        // set at construction.
        _state.value = _state.value!!.copy(
                energy = data.energy.toString() + "千卡",
                protein = data.protein.toString() + "克",
                fat = data.fat.toString() + "克",
                carb = data.carb.toString() + "克",
                quantity = Event(format(data.quantity))
        )
    }
}
