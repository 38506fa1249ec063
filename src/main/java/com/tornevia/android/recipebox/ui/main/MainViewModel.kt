/*
 * Exposes account, login-action and server-info state to the main screen and runs logout,
 * VIP-state and app-info requests through the repositories. Logout and VIP results go out through
 * the base class's loading, success and failure senders, tagged with TAG_LOGOUT or
 * TAG_GET_USER_VIP so observers can tell them apart. App info is posted into appInfo only when the
 * request succeeds.
 */
package com.tornevia.android.recipebox.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.AccountUser
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.domain.model.AppInfo
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MainViewModel(
    private val commonRepository: CommonRepository,
    private val appPreferencesRepository: AppPreferencesRepository
    ) : BaseViewModel() {

    companion object {
        const val TAG_GET_USER_VIP = "getUserVipState"
        const val TAG_LOGOUT = "logout"
    }

    //防止同时多个请求 限制只请求一次
    private var isGetVipState = false

    /**
     * 用户信息
     */
    val accountUser: LiveData<AccountUser> = appPreferencesRepository.accountUserFlow.asLiveData()

    /**
     * Copied once when the view model is created, so later repository changes show here only
     * through deleteDeepLink.
     */
    var deepLink = appPreferencesRepository.currentDeepLink

    /**
     * 监听用户被退出事件
     */
    val loginAction: LiveData<LoginAction> =
        appPreferencesRepository.loginActionFlow.distinctUntilChanged().catch {
            // Flow errors are reported as a failure result instead of reaching the collector, and
            // the flow then completes.
            sendFailureResult(it, "collect needLoginFlow")
        }.asLiveData()

    /**
     * 服务器信息
     */
    val appInfo: MutableLiveData<AppInfo?> = MutableLiveData(null)

    fun logout() {
        viewModelScope.launch {
            sendLoadingResult(TAG_LOGOUT)
            val response = commonRepository.logout()
            if (response.success) {
                sendSuccessResult(null, TAG_LOGOUT)
            } else {
                sendFailureResult(response.error, TAG_LOGOUT)
            }
        }
    }

    /**
     * 获取用户vip状态
     */
    fun getUserVipState() {
        if (isGetVipState) {
            return
        }
        // Set before launching, so a second call made while the request is running returns early
        // at the check above.
        isGetVipState = true

        viewModelScope.launch {
            try {
                val response = commonRepository.getUserVipState()
                // Reset before reporting, so an observer reacting to the result can request again.
                isGetVipState = false
                if (response.success) {
                    //成功
                    sendSuccessResult(null, TAG_GET_USER_VIP)
                } else {
                    //失败
                    sendFailureResult(response.error, TAG_GET_USER_VIP)
                }
            } catch (e: Exception) {
                // Reset on the exception path too; otherwise every later call would return early.
                isGetVipState = false
                sendFailureResult(e, TAG_GET_USER_VIP)
            }
        }
    }

    fun getAppInfo() {
        viewModelScope.launch {
            // A failed response is ignored, and appInfo keeps its previous value, null at first.
            val response = commonRepository.getAppInfo()
            if (response.success) {
                appInfo.postValue(response.data)
            }
        }
    }

    fun deleteDeepLink() {
        // Clears both the stored value and the cached copy so they stay in agreement.
        appPreferencesRepository.currentDeepLink = ""
        deepLink = ""
    }
}
