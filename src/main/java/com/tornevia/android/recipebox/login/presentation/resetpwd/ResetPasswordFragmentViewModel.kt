/*
 * Runs a password reset off the main thread and reports loading, success or the error through a
 * LiveData view state. handleEvent passes the event's fields to submit. submit marks loading, then
 * calls ResetPassword on the IO dispatcher inside viewModelScope, and updates state back on the
 * launching dispatcher. Both paths clear isSubmit so a later attempt can run.
 */
package com.tornevia.android.recipebox.login.presentation.resetpwd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.login.usecases.ResetPassword
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ResetPasswordFragmentViewModel @Inject constructor(
    private val resetPassword: ResetPassword,
    private val dispatchersProvider: DispatchersProvider
): ViewModel() {

    private val _state = MutableLiveData<ResetPasswordViewState>()
    val state: LiveData<ResetPasswordViewState>
        get() = _state

    init {
        // Seeds a default state so every later `state.value!!.copy` has a non-null value to copy.
        _state.value = ResetPasswordViewState()
    }

    private var isSubmit = false

    fun handleEvent(event: ResetPasswordEvent) {
        when(event) {
            is ResetPasswordEvent.ResetPassword -> {
                submit(
                    passport = event.passport,
                    password = event.password,
                    code = event.code
                )
            }
        }
    }

    private fun submit(passport: String, password: String, code: String){
        // Ignores a second submit while one is still running, for example a double tap on the
        // button.
        if (isSubmit) return
        isSubmit = true
        _state.value = state.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    resetPassword(passport, password, code)
                }
                // Resets only after the call returns without throwing; onFailure resets it on the
                // error path.
                isSubmit = false
                _state.value = state.value!!.copy(
                    loading = false,
                    success = true
                )
            } catch (e: Throwable) {
                onFailure(e)
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        isSubmit = false
        _state.value = state.value!!.copy(
            loading = false,
            failure = Event(failure)
        )
    }
}
