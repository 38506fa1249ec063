/*
 * Loads one food by id when the screen sends an Initial event, maps it to display rows, and builds
 * editable copies for two editor dialogs. handleEvent is the single entry point, and Initial has
 * to come first: the editor events return early until a load has filled customFood and commonItem.
 * Loaded rows and failures go out through state, and dialog requests go out through actionState,
 * each wrapped in Event.
 */
package com.tornevia.android.recipebox.fooddetail.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.domain.model.food.Food
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiFoodDetailMapper
import com.tornevia.android.recipebox.fooddetail.usecases.GetFood

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class FoodDetailViewModel @Inject constructor(
    private val getFood: GetFood,
    private val uiFoodDetailMapper: UiFoodDetailMapper
): ViewModel() {

    private val _state = MutableLiveData<FoodDetailViewState>()
    val state: LiveData<FoodDetailViewState> = _state

    init {
        // Seeds state so that the later !!.copy calls always have a value to copy.
        _state.value = FoodDetailViewState()
    }

    fun handleEvent(event: FoodDetailEvent) {
        when (event) {
            is FoodDetailEvent.Initial -> onInitial(event.id)
            is FoodDetailEvent.ShowCustomFoodEditor -> onShowCustomFoodEditor()
            is FoodDetailEvent.ShowCommonItemEditor -> onShowCommonItemEditor()
        }
    }

    private val _actionState = MutableLiveData<FoodDetailActionState>()
    val actionState: LiveData<FoodDetailActionState> = _actionState

    private var food: Food? = null
    /**
     * Starts at 0L, so an Initial event with id 0 never triggers a load.
     */
    private var foodId: Long = 0L
    var commonItem: CommonItem? = null
    var customFood: CustomFood? = null

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below the _actionState declaration it writes to.
     */
    init {
        _actionState.value = FoodDetailActionState()
    }

    private fun onInitial(id: Long) {
        // A repeated Initial event with the same id reuses the loaded data and does not query the
        // repository again.
        if (foodId != id) {
            foodId = id
            onRequest()
        }
    }

    private fun onShowCustomFoodEditor() {
        // Does nothing until a load has succeeded.
        customFood ?: return
        _actionState.value = _actionState.value!!.copy(
            dialog = Event(FoodDetailActionState.Dialog.CUSTOM_FOOD)
        )
    }

    private fun onShowCommonItemEditor() {
        commonItem ?: return
        _actionState.value = _actionState.value!!.copy(
            dialog = Event(FoodDetailActionState.Dialog.COMMON_ITEM)
        )
    }

    private fun onRequest() {
        viewModelScope.launch {
            try {
                // A null result leaves state untouched, so no rows and no failure are emitted.
                getFood.invoke(foodId)?.let { food ->
                    this@FoodDetailViewModel.food = food
                    with(food) {
                        // Numeric strings that do not parse as whole numbers become 0; for
                        // example, an energy of "12.5" yields 0.
                        customFood = CustomFood(
                            0L,
                            0L,
                            avatar = avatar,
                            name = name,
                            quantity = quantity.toDouble(),
                            unit = unit,
                            energy = energy.toIntOrNull()?:0,
                            protein = protein.toIntOrNull()?:0,
                            fat = fat.toIntOrNull()?:0,
                            carb = carbohydrate.toIntOrNull()?:0,
                            created = LocalDateTime.now()
                        )
                        // Joins quantity and unit with no separator, so 100 and "g" give "100g".
                        commonItem = CommonItem(
                            0L,
                            0L,
                            name = name,
                            quantity = "${quantity}${unit}",
                            "",
                            0,
                            created = LocalDateTime.now()
                        )
                        val items = uiFoodDetailMapper.mapToView(this)
                        _state.value = _state.value!!.copy(items = items)
                    }
                }
            } catch (t: Exception) {
                // Exceptions from the fetch or the mapping become a one-time failure event, and
                // items keep their previous value.
                _state.value = _state.value!!.copy(failure = Event(t))
            }
        }
    }
}
