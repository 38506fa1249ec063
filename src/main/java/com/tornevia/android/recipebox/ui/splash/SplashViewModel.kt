/*
 * Decides where the app goes at launch. If there is no local login, it reports NoLogin at once.
 * Otherwise it fetches the user's VIP state and reports VipExpired or IsVip. Loading and error
 * states go out separately through pageState. The isRequesting flag keeps retries from starting
 * overlapping requests.
 */
package com.tornevia.android.recipebox.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.AccountUser
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.launch

class SplashViewModel(
    private val commonRepository: CommonRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {

    enum class SplashResult {
        NoLogin,
        VipExpired,
        IsVip,
    }

    val pageState = MutableLiveData<PageState>()
    val result = MutableLiveData<SplashResult>()

    /**
     * This flag is cleared on the response path and in the catch block, so a failed attempt can
     * still be retried.
     */
    private var isRequesting = false

    init {
        if (!appPreferencesRepository.isLogin()) {
            // The value is set synchronously during construction, so no request is made for users
            // who are not logged in.
            result.value = SplashResult.NoLogin
        } else {
            doRequest()
        }
    }

    fun doRequest() {
        if (isRequesting) return
        isRequesting = true

        viewModelScope.launch {
            try {
                pageState.postValue(PageState.Loading())
                commonRepository.getUserVipState().apply {
                    // The flag is cleared before the body is read. If the body access below
                    // throws, the catch block clears it again.
                    isRequesting = false
                    if (success) {
                        val vipRemote = body!!.state
                        // Only Expired maps to VipExpired; any other state counts as IsVip.
                        when (vipRemote) {
                            AccountUser.VipState.Expired -> result.postValue(SplashResult.VipExpired)
                            else -> result.postValue(SplashResult.IsVip)
                        }
                    } else {
                        // Utils converts an unsuccessful response into a PageState, which the
                        // activity turns into either a login action or a retry action.
                        pageState.postValue(Utils.coverResponseErrorToPageSate(error!!))
                    }
                }
            } catch (e: Exception) {
                isRequesting = false
                // If the exception has no message, the Failure is given an empty string instead.
                pageState.postValue(PageState.Failure(e, e.message ?: ""))
            }
        }

    }
}
