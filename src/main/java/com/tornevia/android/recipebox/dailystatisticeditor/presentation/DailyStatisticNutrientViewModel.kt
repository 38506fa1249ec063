/*
 * Backs an editor for one daily statistic's energy and macronutrients, exposing everything through
 * the single LiveData state. onInitial must come first: it stores the statistic and sends its
 * values to the view as events. onSubmit writes the edited numbers onto that statistic and saves
 * it with the update use case on the IO dispatcher.
 */
package com.tornevia.android.recipebox.dailystatisticeditor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateDailyStatistic
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DailyStatisticNutrientViewModel @Inject constructor(
    private val requestUpdateDailyStatistic: RequestUpdateDailyStatistic,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    private val _state =
        MutableLiveData<DailyStatisticNutrientViewState>()

    /**
     * Seeding a default state lets every later update use _state.value!! without risking a null.
     */
    init {
        _state.value =
            DailyStatisticNutrientViewState()
    }

    val state: LiveData<DailyStatisticNutrientViewState>
        get() = _state

    private var statistic: DailyStatistic? = null
    private var isLoading = false

    fun onInitial(item: DailyStatistic) {
        // Later calls are ignored, so the first statistic received stays the one that is edited
        // and saved.
        if (this.statistic != null) return
        this.statistic = item
        _state.value = _state.value!!.copy(
            energy = Event(item.actualEnergy),
            protein = Event(item.protein),
            fat = Event(item.fat),
            carb = Event(item.carb)
        )
    }

    fun onSubmit(energy: Int, protein: Int, fat: Int, carb: Int, auto: Boolean) {
        // A submit is dropped while a save is running, and also before onInitial has supplied a
        // statistic.
        if (isLoading) return
        statistic ?: return
        isLoading = true
        // The edited copy replaces the stored statistic before saving, so it is kept even if the
        // save fails.
        statistic = statistic!!.copy(
            actualEnergy = energy,
            protein = protein,
            fat = fat,
            carb = carb,
            auto = auto
        )
        _state.value = _state.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // The coroutine resumes on viewModelScope's main dispatcher afterwards, where
                    // setting LiveData.value is allowed.
                    requestUpdateDailyStatistic.invoke(statistic!!, false)
                }
                isLoading = false
                _state.value = _state.value!!.copy(loading = false, success = true)
            } catch (error : Exception) {
                // Both paths clear isLoading so a new submit can run, and any exception from the
                // update becomes the failure event.
                isLoading = false
                _state.value = _state.value!!.copy(
                    loading = false,
                    success = false,
                    failure = Event(error)
                )
            }
        }
    }
}
