/*
 * Backs a screen that lists the user's custom foods as meal plan items to insert. Building the
 * ViewModel seeds both LiveData states, starts one refresh through requestCustomFoods and
 * subscribes to the getCustomFoods flow. The two paths are independent: the refresh only drives
 * the loading flag and the list footer, while the list items come only from flow emissions. Errors
 * reach the UI as one-shot Event values in actionState, except NoDataException, which just marks
 * the footer as ended.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.customfood

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoods
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoods
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemActionState
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemEvent
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemListState

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

@HiltViewModel
class InsertCustomFoodViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getCustomFoods: GetCustomFoods,
    internal val requestCustomFoods: RequestCustomFoods,
) : ViewModel() {

    /**
     * Guards onLoadPage so that only one refresh runs at a time; it is cleared on both the success
     * and failure paths.
     */
    private var isLoading = false
    private var isFailure = false

    private val _listState = MutableLiveData<InsertItemListState>()
    val listState: LiveData<InsertItemListState> get() = _listState

    private val _actionState = MutableLiveData<InsertItemActionState>()
    val actionState: LiveData<InsertItemActionState> get() = _actionState

    /**
     * Both states must be set before the two calls below, because they read the current values
     * with !!.
     */
    init {
        _listState.value = InsertItemListState()
        _actionState.value = InsertItemActionState()
        onLoadPage()
        subscribeToFoodsUpdate()
    }
    
    /**
     * Only Retry is acted on; every other event is ignored.
     */
    fun handleEvent(event: InsertItemEvent) {
        when (event) {
            is InsertItemEvent.Retry -> onRetry()
            else -> Unit
        }
    }

    private fun onRetry() {
        onLoadPage()
    }

    private fun subscribeToFoodsUpdate() {
        viewModelScope.launch {
            getCustomFoods()
                .catch { onCachedFailure(it) }
                .collect { onNewFoods(it) }
        }
    }

    private fun onLoadPage() {
        // A Retry that arrives while a refresh is still running is dropped here.
        if (isLoading) {
            return
        }
        isLoading = true
        _listState.value = _listState.value!!.copy(true, listFootLoading = UiFootLoading())
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher and its return value is discarded, so only
                // the loading state changes when it succeeds.
                withContext(dispatchersProvider.io()) {
                    requestCustomFoods()
                }
                isLoading = false
                _listState.value = _listState.value!!.copy(false)
            } catch (exception: Exception) {
                // Any Exception from the request or the dispatcher switch ends up here, which is
                // also where isLoading is reset.
                onRequestFailure(exception)
            }
        }
    }

    private fun onNewFoods(items: List<CustomFood>) {
        // Each food maps to exactly one row, so three foods give three rows. Every row has id 0,
        // today's date, the BREAKFAST tag and a creation time of now.
        val uiMealPlanItems = items.map {
            MealPlanItem(
                id = 0L,
                uid = it.uid,
                dateAt = LocalDate.now(),
                itemId = it.id,
                itemAvatar = it.avatar,
                itemName = it.name,
                itemType = MealPlanItemType.CUSTOM_FOOD,
                quantity = it.quantity,
                unit = it.unit,
                tag = MealPlanTag.BREAKFAST,
                energy = it.energy,
                fat = it.fat,
                protein = it.protein,
                carb = it.carb,
                created = LocalDateTime.now()
            )
        }
        // Replaces the whole item list and keeps the loading and footer fields as they are.
        _listState.value = _listState.value!!.copy(items = uiMealPlanItems)
    }

    /**
     * A flow error only raises a failure event and leaves the list untouched. Once catch has
     * handled it, the flow completes and no further updates arrive.
     */
    private fun onCachedFailure(exception: Throwable) {
        _actionState.value = _actionState.value!!.copy(
            failure = Event(exception)
        )
    }

    private fun onRequestFailure(exception: Throwable) {
        isLoading = false
        isFailure = false
        // NoDataException sets the footer to end and raises no event; any other error sets the
        // footer to failure and also emits an event.
        when (exception) {
            is NoDataException -> {
                _listState.value = _listState.value!!.copy(
                    false,
                    listFootLoading = UiFootLoading(end = true)
                )
            }
            else -> {
                _listState.value = _listState.value!!.copy(
                    false,
                    listFootLoading = UiFootLoading(failure = true)
                )
                _actionState.value = _actionState.value!!.copy(
                    failure = Event(exception)
                )
            }
        }
    }



}
