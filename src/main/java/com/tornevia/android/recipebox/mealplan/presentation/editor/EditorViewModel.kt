/*
 * Holds one meal plan item being edited and turns editor events into LiveData updates. handleEvent
 * routes each event to a handler. Initial must come first, since delete, submit and quantity
 * changes read mealPlanItem and originalItem, which it sets. Quantity edits rescale energy,
 * protein, fat and carb from originalItem and store the results in mealPlanItem, which submit then
 * saves through UpdateItem on the IO dispatcher. state carries the display strings, while
 * actionState reports loading, success and failure of delete and submit, with isLoading letting
 * only one of them run at a time.
 */
package com.tornevia.android.recipebox.mealplan.presentation.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.mealplan.usecases.DeleteItem
import com.tornevia.android.recipebox.mealplan.usecases.UpdateItem

import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class EditorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val deleteItem: DeleteItem,
    private val updateItem: UpdateItem
): ViewModel() {
    private val _state = MutableLiveData<EditorViewState>()
    private val _actionState = MutableLiveData<EditorActionState>()
    /**
     * Set when a delete or submit starts and cleared when it finishes or throws; while it is true,
     * both handlers return at once.
     */
    private var isLoading: Boolean = false
    /**
     * The current edited copy; it is replaced on every accepted quantity change and is what submit
     * sends.
     */
    lateinit var mealPlanItem: MealPlanItem
    /**
     * The item as first received; quantity edits always scale from its values.
     */
    private lateinit var originalItem: MealPlanItem

    /**
     * Both LiveData start with a value, so the !! reads in the handlers never meet null.
     */
    init {
        _state.value = EditorViewState()
        _actionState.value = EditorActionState()
    }

    val state: LiveData<EditorViewState>
        get() = _state
    val actionState: LiveData<EditorActionState>
        get() = _actionState

    fun handleEvent(event: EditorEvent) {
        when(event){
            is EditorEvent.Initial -> onInitial(event.item)
            is EditorEvent.Delete -> onDelete()
            is EditorEvent.Submit -> onSubmit()
            is EditorEvent.QuantityUpdated -> onQuantityUpdated(event.quantity)
        }
    }

    private fun onInitial(data: MealPlanItem) {
        // A repeated Initial keeps the edits already made and only redisplays them, ignoring the
        // item passed in.
        if(::mealPlanItem.isInitialized) {
            onNewMealPlanItem(mealPlanItem)
        }else {
            mealPlanItem = data
            originalItem = data
            onNewMealPlanItem(data)
        }
    }

    private fun onDelete() {
        if(isLoading)
            return
        isLoading = true
        _actionState.value = _actionState.value!!.copy(
            loading = true
        )

        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()){
                    deleteItem.invoke(mealPlanItem.id)
                }
                isLoading = false
                _actionState.value =_actionState.value!!.copy(
                    loading = false, success = true
                )
            }catch (e: Exception){
                isLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false, failure = Event(e)
                )
            }
        }
    }

    private fun onSubmit() {
        if(isLoading)
            return
        isLoading = true
        _actionState.value = _actionState.value!!.copy(
            loading = true
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()){
                    updateItem.invoke(mealPlanItem)
                }
                isLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false, success = true
                )
            }catch (e: Exception){
                isLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false, failure = Event(e)
                )
            }
        }
    }

    private fun onQuantityUpdated(quantity: String) {
        // Text that is not a number, or is zero or negative, is ignored and leaves the item and
        // state unchanged.
        val qu = quantity.toDoubleOrNull() ?: return
        if (qu <= 0)
            return

        // Each update scales from the original quantity and its values, so rounding does not
        // build up over edits.
        val energy = calculator(qu, originalItem.energy)
        val protein = calculator(qu, originalItem.protein)
        val fat = calculator(qu, originalItem.fat)
        val carb = calculator(qu, originalItem.carb)

        // The new quantity and values are kept for submit.
        mealPlanItem = mealPlanItem.copy(
            quantity = qu,
            energy = energy,
            protein = protein,
            fat = fat,
            carb = carb
        )
        // With original quantity 100 and protein 7, typing 150 gives 10.5, shown as 11. The
        // quantity Event is not reissued here; only onNewMealPlanItem sets it.
        _state.value = _state.value!!.copy(
            energy = "${energy}千卡",
            protein = "${protein}克",
            fat = "${fat}克",
            carb = "${carb}克",
        )
    }

    /**
     * Scales in proportion to the original quantity, e.g. 250 at 100 becomes 375 at 150.
     */
    private fun calculator(qu: Double, v: Int) :Int {
        if(qu < 0)
            return 0
        return ((qu * v) / originalItem.quantity).roundToInt()
    }

    private fun format(number: Double, unit: String = ""): String {
        // Always one decimal place, so a quantity of 100 shows as "100.0" and 12.34 as "12.3".
        val df = DecimalFormat("0.0")
        return df.format(number) + unit
    }

    private fun onNewMealPlanItem(data: MealPlanItem) {
        // Nutrient values get their unit suffixes, and the quantity is formatted before being
        // wrapped in an Event.
        _state.value = _state.value!!.copy(
            energy = "${data.energy}千卡",
            protein = "${data.protein}克",
            fat = "${data.fat}克",
            carb = "${data.carb}克",
            quantity = Event(format(data.quantity))
        )
    }
}
