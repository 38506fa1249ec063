/*
 * Turns screen events into updates of a single state flow and saves the stored items to the meal
 * plan on submit. Initial keeps the items once, while CheckTag and DismissSnackbar only edit
 * state. Submit copies each item with the checked tag and runs the insert use case on the IO
 * dispatcher. When the call returns it marks success, and on an exception it clears loading and
 * shows a snackbar.
 */
package com.tornevia.android.recipebox.addtomealplan

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.domain.usecases.InsertMealPlanItemUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import java.time.LocalDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AddToMealPlanViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val insertUseCase: InsertMealPlanItemUseCase,
) : BaseViewModel() {
    /**
     * Set by the first Initial event, so any later Initial keeps the first item list.
     */
    private var isReady = false

    private val _uiState = MutableStateFlow(AddToMealPlanUiState())
    val uiState: StateFlow<AddToMealPlanUiState> = _uiState.asStateFlow()

    /**
     * Stays empty until Initial arrives, so a Submit before then passes an empty list to the use
     * case.
     */
    private var items: List<MealPlanItemEditData> = emptyList()

    fun handleEvent(event: AddToMealPlanEvent) {
       when(event){
            is AddToMealPlanEvent.Initial -> onInitial(event.items)
            is AddToMealPlanEvent.CheckTag -> onCheckTag(event.value)
           AddToMealPlanEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
           is AddToMealPlanEvent.Submit -> onSubmit(event.date)

       }
    }

    private fun onInitial(items: List<MealPlanItemEditData>) {
        if (isReady) return
        this.items = items
        isReady = true
    }

    private fun onCheckTag(tag: MealPlanTag) {
        _uiState.update { it.copy(checkedTag = tag) }
    }

    private fun onSubmit(dateAt: LocalDate) {
        // A second Submit while one is running is ignored, so the items are not inserted twice.
        if (uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        // The tag is read before launch, so a CheckTag during the insert does not change what is
        // saved.
        val data = this.items.map { it.copy(tag = uiState.value.checkedTag) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    insertUseCase.invoke(dateAt, data)
                }
                _uiState.update { it.copy(actionLoading = false, success = true) }
            } catch(e: Exception) {
                // A null exception message becomes an empty snackbar text.
                _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message?:""), actionLoading = false) }
            }
        }
    }
}
