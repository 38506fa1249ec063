/*
 * Requests a reset-password verification code, then runs a countdown that blocks further requests
 * until it ends. canSendCode gates sendCode and is set false synchronously, so sendCode must be
 * called on the main thread. codeLimitSec feeds the remaining seconds to the UI.
 */
package com.tornevia.android.recipebox.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.domain.VerifyCodeType
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResetPasswordStep1ViewModel(private val commonRepository: CommonRepository): BaseViewModel() {
    private val maxSec = 60

    private val _canSendCode = MutableLiveData(true)
    val canSendCode: LiveData<Boolean> get() = _canSendCode

    private val _codeLimitSec = MutableLiveData<Int>()
    val codeLimitSec: LiveData<Int> get() = _codeLimitSec

    fun sendCode(email: String) {
        if (_canSendCode.value != true) {
            return
        }
        _canSendCode.value = false
        viewModelScope.launch {
            val response = commonRepository.sendVerifyCode(email, VerifyCodeType.ResetPassword)
            // On failure the gate reopens at once and no countdown starts.
            when (response.success) {
                false -> {
                    _canSendCode.postValue(true)
                    sendFailureResult(response.error, TAG_SEND_CODE)
                    return@launch
                }
                else -> {
                    sendSuccessResult(response.message, TAG_SEND_CODE)
                }
            }
            //开始倒计时
            var sec = maxSec
            // Posts 60 down to 0 inclusive, which is 61 values about one second apart. The gate
            // therefore reopens roughly 61 seconds after a successful send.
            while (sec >= 0) {
                _codeLimitSec.postValue(sec)
                delay(1000)
                sec -= 1
            }
            _canSendCode.postValue(true)
        }
    }

    companion object {
        const val TAG_SEND_CODE = "sendCode"
    }

}
