/*
 * Sends signup verification codes and submits signup requests through CommonRepository, publishing
 * state as LiveData. sendCode locks canSendCode, reports through sendSuccessResult or
 * sendFailureResult under TAG_SEND_CODE, then counts codeLimitSec down before unlocking. signup
 * and signup2 share the isSubmitting guard and both post to response.
 */
package com.tornevia.android.recipebox.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.VerifyCodeType
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignupViewModel(private val repository: CommonRepository): BaseViewModel(){

    private val _isSubmitting = MutableLiveData(false)
    val isSubmitting: LiveData<Boolean> get() = _isSubmitting

    private val _response = MutableLiveData<SimpleResult>()
    val response: LiveData<SimpleResult> get() = _response

    private val max_sec = 60
    private val _canSendCode = MutableLiveData(true)
    val canSendCode: LiveData<Boolean> get() = _canSendCode
    private val _codeLimitSec = MutableLiveData<Int>()
    val codeLimitSec: LiveData<Int> get() = _codeLimitSec
    fun sendCode(email: String) {
        // Locking synchronously before launching makes a second call return here instead of
        // sending another code.
        if(!(_canSendCode.value == true)) return
        _canSendCode.value = false
        viewModelScope.launch {
            val response = repository.sendVerifyCode(email, VerifyCodeType.Signup)
            // check result
            if(!response.success) {
                // Failure unlocks at once, with no countdown, so the user can retry immediately.
                _canSendCode.postValue(true)
                sendFailureResult(response.error, TAG_SEND_CODE)
                return@launch
            } else {
                sendSuccessResult(response.message, TAG_SEND_CODE)
            }
            // limit second to send code again
            for(sec in max_sec downTo 0){
                _codeLimitSec.postValue(sec)
                delay(1000L)
            }
            _canSendCode.postValue(true)
        }
    }

    fun signup(code: String, password: String, identifier: String) {
        // The value starts false, so the assertion holds; calls made while a request is pending
        // are ignored.
        if (_isSubmitting.value!!) {
            return
        }
        _isSubmitting.value = true
        viewModelScope.launch {
            try {
                val simpleResult = repository.signup(code, password, identifier)
                _isSubmitting.postValue(false)
                _response.postValue(simpleResult)
            } catch (exception: Exception) {
                _isSubmitting.postValue(false)
                _response.postValue(
                    SimpleResult(
                        false, exception.message?:"似乎出了些问题"
                    )
                )
            }
        }
    }

    /**
     * Works like signup but without a code; sharing isSubmitting means it is ignored while signup
     * is pending.
     */
    fun signup2(password: String, identifier: String) {
        if (_isSubmitting.value!!) {
            return
        }
        _isSubmitting.value = true
        viewModelScope.launch {
            try {
                val simpleResult = repository.signup2(password, identifier)
                _isSubmitting.postValue(false)
                _response.postValue(simpleResult)
            } catch (exception: Exception) {
                _isSubmitting.postValue(false)
                _response.postValue(
                    SimpleResult(
                        false, exception.message?:"似乎出了些问题"
                    )
                )
            }
        }
    }

    companion object {
        const val TAG_SEND_CODE = "sendVerifyCode"
    }
}
