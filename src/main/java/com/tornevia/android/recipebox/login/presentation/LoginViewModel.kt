/*
 * View model that turns login activity events into use case calls; an AgreePrivacy event stores
 * the privacy-agreement flag as true through StoreAgreePrivacyFlag.
 */
package com.tornevia.android.recipebox.login.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.tornevia.android.recipebox.login.usecases.StoreAgreePrivacyFlag
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val storeAgreePrivacyFlag: StoreAgreePrivacyFlag
) : ViewModel() {
    fun handleEvent(event: LoginActivityEvent) {
        when (event) {
            LoginActivityEvent.AgreePrivacy -> onAgreePrivacy()
        }
    }

    /**
     * Called from a non-suspending function, so the use case's invoke is a plain call.
     */
    private fun onAgreePrivacy() { storeAgreePrivacyFlag(true) }
}
