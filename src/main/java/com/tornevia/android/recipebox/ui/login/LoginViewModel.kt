/*
 * Sends a login request through the repository on the view model's coroutine scope and reports
 * back through two LiveData values, a busy flag and the result. login must be called on the main
 * thread, because it reads and sets the flag synchronously before the coroutine posts the outcome.
 */
package com.tornevia.android.recipebox.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.launch

class LoginViewModel(private val repository: CommonRepository): BaseViewModel() {
    private val _isSubmitting = MutableLiveData(false)
    private val _response = MutableLiveData<SimpleResult>()

    val isSubmitting: LiveData<Boolean>
        get() = _isSubmitting

    val response: LiveData<SimpleResult>
        get() = _response

    fun login(identifier: String, password: String) {
        // The flag starts as false and is never set to null, so the non-null assertion holds; a
        // call made while a request is pending is ignored.
        if (_isSubmitting.value!!) {
            return
        }
        _isSubmitting.value = true
        viewModelScope.launch {
            try {
                val result = repository.login(identifier, password)
                _isSubmitting.postValue(false)
                _response.postValue(result)
            } catch (exception: Exception) {
                _isSubmitting.postValue(false)
                // A thrown exception becomes a failed SimpleResult, so observers get errors
                // through the same stream; a null message falls back to the fixed text.
                val error = exception.message ?: "exception：似乎出了些问题"
                _response.postValue(SimpleResult(success = false, message = error))
            }
        }
    }
}
