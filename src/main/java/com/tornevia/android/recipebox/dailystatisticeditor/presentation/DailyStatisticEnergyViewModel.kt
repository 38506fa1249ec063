/*
 * Keeps the state for editing a daily statistic's target energy and saves changes through the
 * update use case. onInitial must run first: it stores the statistic and publishes its target.
 * onSubmit then applies the new target, runs the update on the IO dispatcher, and reports loading,
 * success or a failure Event through state.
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
class DailyStatisticEnergyViewModel @Inject constructor(
    private val requestUpdateDailyStatistic: RequestUpdateDailyStatistic,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _state = MutableLiveData<DailyStatisticEnergyViewState>()

    val state: LiveData<DailyStatisticEnergyViewState>
        get() = _state

    init {
        // Setting a default state here means later code can read _state.value with !! without risk
        // of null.
        _state.value = DailyStatisticEnergyViewState()
    }

    private lateinit var statistic: DailyStatistic
    private var isLoading = false

    fun onInitial(item: DailyStatistic) {
        // Only the first call has an effect, so a repeated call cannot reset the statistic that
        // holds the user's submitted target.
        if (this::statistic.isInitialized) return
        statistic = item
        _state.value = _state.value!!.copy(
            targetEnergy = Event(item.targetEnergy)
        )
    }

    fun onSubmit(targetEnergy: Int, sync: Boolean) {
        // While an update is running, further submits are dropped.
        if (isLoading) return
        // Nothing to submit until onInitial has provided a statistic
        if (!this::statistic.isInitialized) return
        isLoading = true
        _state.value = _state.value!!.copy(loading = true)
        // The statistic keeps the new target even if the update then fails.
        statistic = statistic.copy(targetEnergy = targetEnergy)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestUpdateDailyStatistic(statistic, sync)
                }
                // After withContext returns, the code runs on viewModelScope's main dispatcher
                // again, so it can set LiveData values directly.
                isLoading = false
                _state.value = _state.value!!.copy(
                    loading = false,
                    success = true
                )
            } catch (e: Exception) {
                isLoading = false
                _state.value = _state.value!!.copy(
                    loading = false,
                    success = false,
                    failure = Event(e)
                )
            }
        }
    }

}
