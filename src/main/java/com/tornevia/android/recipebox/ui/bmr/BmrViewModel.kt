/*
 * Computes BMR and TDEE from user inputs, holds them in LiveData and uploads them through the
 * common repository. From creation it collects the stored account user and posts that user's bmr
 * into the same LiveData, so a later emission can replace a calculated value. tdee starts at 0 and
 * is set only by calculateBMR, so doSync sends 0 for tdee until a calculation has run.
 */
package com.tornevia.android.recipebox.ui.bmr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.ui.BaseViewModel

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BmrViewModel(
    private val commonRepository: CommonRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
) :
    BaseViewModel() {

    /**
     * Blocks a second doSync while one is in flight, and is cleared after the repository call
     * returns or throws.
     */
    private var isLoading = false
    val bmr = MutableLiveData(0)
    val tdee = MutableLiveData(0)

    init {
        viewModelScope.launch {
            appPreferencesRepository.accountUserFlow.collect {
                bmr.postValue(it.bmr)
            }
        }
    }

    /**
     * Worked example: gender 1, weight 70, height 175, age 30 gives 700 + 1093.75 - 150 + 5 = 1648.75, so
     * bmr is 1649. With activity 1.2, tdee is 1978.5, which rounds to 1979. Any gender other than
     * 1 or 2 gives 0 for both.
     */
    fun calculateBMR(age: Int, gender: Int, height: Int, weight: Int, activity: Double) {
        val bmr = when (gender) {
            1 -> 10.0 * weight + 6.25 * height - 5 * age + 5
            2 -> 10.0 * weight + 6.25 * height - 5 * age - 161
            else -> 0.0
        }
        this.bmr.value = bmr.roundToInt()
        this.tdee.value = (bmr * activity).roundToInt()
    }

    fun doSync(syncTDEE: Boolean = true) {
        if (isLoading) return
        // Both values are read before launching, and with syncTDEE false, tdee is sent as 0.
        val bmr = bmr.value ?: 0
        val tdee = if(syncTDEE) tdee.value ?: 0 else 0
        viewModelScope.launch {
            isLoading = true
            sendLoadingResult()
            try {
                val result = commonRepository.updateUserBMR(
                    bmr = bmr,
                    tdee = tdee
                )
                isLoading = false
                if (result.success) {
                    sendSuccessResult(null)
                } else {
                    sendFailureResult(result.error)
                }
            } catch (e: Exception) {
                // An exception from the call is reported as a failure, just like an unsuccessful
                // result.
                isLoading = false
                sendFailureResult(e)
            }
        }
    }
}
