/*
 * Drives a VIP payment screen. On creation it loads the user and the VIP payment details in
 * parallel. UI events then come in through handleEvent, and each one either edits PaymentUiState
 * directly or starts one of four guarded coroutine operations: detail load, order creation, coupon
 * redemption or payment confirmation. Each operation has a private LoadingState flag that blocks a
 * second run while it is Loading and marks it for Retry when it fails. Order creation and coupon
 * redemption both store a URL in alipayUrl and then set gotoAlipay. Confirmation clears gotoAlipay
 * and refreshes account info.
 */
package com.tornevia.android.recipebox.payment

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.main.usecases.RequestGetMeUseCase
import com.tornevia.android.recipebox.payment.usecases.CreateAlipayOrderUseCase
import com.tornevia.android.recipebox.payment.usecases.RequestVipPaymentUseCase
import com.tornevia.android.recipebox.payment.usecases.UpdateAccountInfoUseCase
import com.tornevia.android.recipebox.payment.usecases.UseCouponUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PaymentViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val createAlipayOrderUseCase: CreateAlipayOrderUseCase,
    private val updateAccountInfoUseCase: UpdateAccountInfoUseCase,
    private val requestVipPaymentUseCase: RequestVipPaymentUseCase,
    private val requestGetMeUseCase: RequestGetMeUseCase,
    private val useCouponUseCase: UseCouponUseCase
): BaseViewModel() {
    /**
     * All state changes go through update, which applies each copy atomically even when coroutines
     * finish close together.
     */
    private val _uiState = MutableStateFlow(PaymentUiState())
    val uiState = _uiState.asStateFlow()

    private var isLifeTimeUser = false
    /**
     * This holds the last order URL. gotoAlipay in the UI state tells whether it may be used.
     */
    var alipayUrl = ""

    /**
     * These flags are separate from the LoadingState values inside uiState. Loading makes the
     * matching handler return early, and Error is what onRetry checks to pick an operation to
     * rerun.
     */
    private var detailLoading: LoadingState = LoadingState.NotYet
    private var alipayUrlLoading: LoadingState = LoadingState.NotYet
    private var confirmPaymentLoading: LoadingState = LoadingState.NotYet
    private var couponLoading: LoadingState = LoadingState.NotYet

    init {
        // Starts the first load right away, so the screen gets data without sending an event.
        onRequestDetail()
    }

    fun handleEvent(event: PaymentEvent) {
        when(event) {
            is PaymentEvent.Retry -> onRetry()
            is PaymentEvent.RequestAlipayUrl -> onRequestAlipayUrl()
            is PaymentEvent.ConfirmPayment -> onConfirmPayment()
            is PaymentEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is PaymentEvent.AliPayError -> _uiState.update { it.copy(snackbarState = UiSnackbarState(event.message), gotoAlipay = false) }
            is PaymentEvent.ChangeVipLevel -> onCheckVipLevel(event.type)

            is PaymentEvent.ShowCouponDialog -> _uiState.update { it.copy(showCouponDialog = true) }
            is PaymentEvent.DismissCouponDialog -> _uiState.update { it.copy(showCouponDialog = false) }
            is PaymentEvent.UseCoupon -> onUseCoupon(event.value)
        }
    }

    private fun onRequestDetail() {
        if (detailLoading is LoadingState.Loading) return

        detailLoading = LoadingState.Loading
        _uiState.update { it.copy(vipDetailLoading = LoadingState.Loading) }

        viewModelScope.launch {
            try {
                // Both requests run at the same time on the IO dispatcher. An exception from
                // either one is rethrown by await and handled by the catch block below.
                val me = async(ioDispatcher) { requestGetMeUseCase.invoke() }
                val vipPayment = async(ioDispatcher) { requestVipPaymentUseCase.invoke() }
                val user = me.await()
                val payment = vipPayment.await()

                isLifeTimeUser = user.vipLifetime
                _uiState.update { uiState ->
                    uiState.copy(
                        isVipLifetime = user.vipLifetime,
                        vipDetailLoading = LoadingState.Success(),
                        vipLevel = payment.level,
                        powerList = payment.comparison.map { Triple(it.title, it.base, it.vip) }
                    )
                }
                detailLoading = LoadingState.Success()
            } catch (e: Exception) {
                // Recording Error here is what lets a later Retry event rerun the detail load.
                detailLoading = LoadingState.fromError(e)
                _uiState.update {
                    it.copy(vipDetailLoading = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState("RequestDetailFailure: ${e.message ?: ""}"))
                }
            }
        }
    }

    /**
     * Only changes the selection. The next order or coupon request reads currentVipLevel when it
     * starts.
     */
    private fun onCheckVipLevel(type: VipLevelType) =
        _uiState.update { it.copy(currentVipLevel = type) }

    private fun onRetry() {
        // Only the first failed operation reruns, checked in this order: detail, order,
        // confirmation. If both detail and order failed, one Retry reloads the detail only. Coupon
        // failures are never retried from here.
        when {
            detailLoading is LoadingState.Error ->
                onRequestDetail()
            alipayUrlLoading is LoadingState.Error ->
                onRequestAlipayUrl()
            confirmPaymentLoading is LoadingState.Error ->
                onConfirmPayment()
        }
    }

    private fun onRequestAlipayUrl() {
        if (alipayUrlLoading is LoadingState.Loading) return
        alipayUrlLoading = LoadingState.Loading
        _uiState.update { it.copy(actionLoading = true) }

        viewModelScope.launch {
            try {
                // The VIP level is read when the request starts, so a level change during the
                // request does not affect this order.
                val url = withContext(ioDispatcher) { createAlipayOrderUseCase.invoke(_uiState.value.currentVipLevel) }
                alipayUrlLoading = LoadingState.Success()
                // The URL is stored before gotoAlipay becomes true, so the screen reacting to the
                // flag reads the new URL.
                alipayUrl = url
                _uiState.update {
                    it.copy(actionLoading = false, gotoAlipay = true)
                }
            } catch(e: Exception) {
                alipayUrlLoading = LoadingState.fromError(e)
                _uiState.update {
                    // The snackbar action calls onRetry. Since alipayUrlLoading is now Error, it
                    // reruns the order request unless a detail failure comes first.
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState("RequestAlipayUrlFailure: ${e.message ?: ""}",
                        "重试" , ::onRetry),
                        gotoAlipay = false)
                }
            }
        }
    }

    private fun onConfirmPayment() {
        if (confirmPaymentLoading is LoadingState.Loading) return
        confirmPaymentLoading = LoadingState.Loading
        // The order is paid: clearing gotoAlipay keeps the screen from starting it again.
        _uiState.update { it.copy(actionLoading = true, gotoAlipay = false) }

        viewModelScope.launch {
            try {
                withContext(ioDispatcher) { updateAccountInfoUseCase.invoke() }
                confirmPaymentLoading = LoadingState.Success()
                // On success the account refresh shows a plain confirmation snackbar with no
                // action.
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState("账号状态已更新")) }
            } catch (e: Exception) {
                confirmPaymentLoading = LoadingState.fromError(e)
                _uiState.update {
                    it.copy(actionLoading = false,
                        snackbarState = UiSnackbarState("账号数据同步失败：${e.message ?: ""}",
                            "重试", ::onRetry))
                }
            }
        }
    }

    private fun onUseCoupon(coupon: String) {
        if (couponLoading is LoadingState.Loading) return
        // A blank code, such as "   ", closes the dialog without sending a request and leaves
        // couponLoading unchanged.
        if (coupon.isBlank()) {
            _uiState.update { it.copy(showCouponDialog = false) }
            return
        }
        couponLoading = LoadingState.Loading
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // Redeeming the coupon returns a new order URL that replaces alipayUrl, and then
                // follows the same gotoAlipay path as a normal order.
                alipayUrl = withContext(ioDispatcher) { useCouponUseCase.invoke(coupon, _uiState.value.currentVipLevel) }
                couponLoading = LoadingState.Success()
                _uiState.update { it.copy(actionLoading = false, gotoAlipay = true, showCouponDialog = false) }
            } catch (e: Exception) {
                couponLoading = LoadingState.fromError(e)
                // On failure showCouponDialog stays as it was, so an open dialog stays open for
                // another code. The snackbar has no retry action.
                _uiState.update { it.copy(actionLoading = false,
                    snackbarState = UiSnackbarState("UseCouponFailure：${e.message ?: ""}"))
                }
            }
        }
    }
}
