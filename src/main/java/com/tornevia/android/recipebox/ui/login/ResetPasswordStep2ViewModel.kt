/*
 * Runs the password reset request and exposes its progress and outcome as LiveData. doSubmit sets
 * isSubmitting to true and calls CommonRepository.resetPassword in viewModelScope. It then clears
 * the flag and publishes the result, and any exception becomes a failed SimpleResult carrying its
 * message or a fixed fallback text.
 */
package com.tornevia.android.recipebox.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.launch

class ResetPasswordStep2ViewModel(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    private val _isSubmitting = MutableLiveData(false)
    private val _response = MutableLiveData<SimpleResult>()

    val isSubmitting: LiveData<Boolean> get() = _isSubmitting
    val response: LiveData<SimpleResult> get() = _response

    fun doSubmit(identifier: String, code: String, password: String) {
        // The flag starts as false, so !! never sees null, and a call made while a request is
        // pending returns at once.
        if(_isSubmitting.value!!) return
        _isSubmitting.value = true
        viewModelScope.launch {
            try {
                // The repository receives the arguments in the order code, password, identifier,
                // which differs from the order of doSubmit's parameters.
                val result: SimpleResult = commonRepository.resetPassword(code, password, identifier)
                _isSubmitting.postValue(false)
                _response.postValue(result)
            } catch(e: Exception) {
                _isSubmitting.postValue(false)
                _response.postValue(SimpleResult(false, e.message?:"似乎出了些问题"))
            }
        }
    }

}
