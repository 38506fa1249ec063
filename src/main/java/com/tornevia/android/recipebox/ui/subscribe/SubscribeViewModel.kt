/*
 * Runs the subscribe screen's network calls and reports their progress to the UI. It exposes the
 * account user and login action read from preferences, plus the Alipay order and the VIP-state
 * flag. Each call reports its outcome through the BaseViewModel send methods under a tag from the
 * companion object, so observers can tell the results apart. The VIP lookup and the order request
 * each have a busy flag that drops repeat calls until the current one returns or throws.
 */
package com.tornevia.android.recipebox.ui.subscribe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.AccountUser
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.model.AlipayOrder
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SubscribeViewModel(
    private val commonRepository: CommonRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {

    /**
     * Set while a VIP-state lookup is running and cleared once it returns or throws.
     */
    private var isGetVipState = false
    private var isRequesting = false

    val accountUser: LiveData<AccountUser> = appPreferencesRepository.accountUserFlow.asLiveData()
    /**
     * Repeated equal login actions are dropped, and an upstream error is reported under its own
     * tag instead of being thrown.
     */
    val loginAction: LiveData<LoginAction> = appPreferencesRepository.loginActionFlow
        .distinctUntilChanged()
        .catch { sendFailureResult(it, "collect_needLoginFlow") }
        .asLiveData()

    private val _order = MutableLiveData<AlipayOrder>()
    val order: LiveData<AlipayOrder>
        get() = _order
    /**
     * Starts false and is only ever posted true, after a successful VIP lookup.
     */
    private val _isNewVipState = MutableLiveData(false)
    val isNewVipState: LiveData<Boolean>
        get() = _isNewVipState

    /**
     * Has no busy guard and no try/catch, so an exception thrown by the repository is not reported
     * here. The literal tag matches TAG_LOGOUT.
     */
    fun logout() {
        viewModelScope.launch {
            sendLoadingResult("logout")
            commonRepository.logout().also { resp ->
                when(resp.success) {
                    true -> sendSuccessResult(null, tag = "logout")
                    false -> sendFailureResult(resp.error, "logout")
                }
            }
        }
    }

    fun getUserVipState() {
        if (isGetVipState) return
        isGetVipState = true
        viewModelScope.launch {
            try {
                commonRepository.getUserVipState().also { resp ->
                    isGetVipState = false
                    when(resp.success) {
                        true -> _isNewVipState.postValue(true)
                        .also { sendSuccessResult(null, tag = TAG_GET_USER_VIP) }
                        false -> sendFailureResult(resp.error, TAG_GET_USER_VIP)
                    }
                }
            }catch (e:Exception) {
                isGetVipState = false
                sendFailureResult(e, TAG_GET_USER_VIP)
            }
        }
    }

    fun requestOrder() {
        if (isRequesting) return
        isRequesting = true
        viewModelScope.launch {
            try {
                commonRepository.getAlipayOrder().also { resp ->
                    isRequesting = false
                    when(resp.success) {
                        // postValue is used because this can run off the main thread. The success
                        // signal carries no body, so observers read the order from this LiveData.
                        true -> _order.postValue(resp.body)
                            .also { sendSuccessResult(null, tag = TAG_ALIPAY_ORDER) }
                        false -> sendFailureResult(resp.error, TAG_ALIPAY_ORDER)
                    }
                }
            }catch (e:Exception) {
                isRequesting = false
                sendFailureResult(e, TAG_ALIPAY_ORDER)
            }
        }
    }

    fun clearOrder() {
        // Setting value directly means this must be called on the main thread, and order observers
        // will receive null.
        _order.value = null
    }

    companion object {
        const val TAG_ALIPAY_ORDER = "requestAlipayOrder"
        const val TAG_GET_USER_VIP = "getUserVipState"
        const val TAG_LOGOUT = "logout"
    }
}
