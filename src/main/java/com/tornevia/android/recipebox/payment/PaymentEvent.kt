/*
 * Lists every event the payment screen can raise: Alipay request and failure, retry, confirm,
 * coupon dialog, VIP level choice and snackbar display. Because the interface is sealed, a when
 * over it can be exhaustive.
 */
package com.tornevia.android.recipebox.payment

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface PaymentEvent {
    /**
     * 支付宝支付失败
     */
    data class AliPayError(
        val message: String,
    ) : PaymentEvent

    /**
     * 请求服务端获取支付链接
     */
    data object RequestAlipayUrl : PaymentEvent

    data object Retry : PaymentEvent

    data object ConfirmPayment : PaymentEvent

    data object ShowCouponDialog : PaymentEvent

    /**
     * 显示提示框
     */
    data class ShowSnackbar(
        val state: UiSnackbarState?,
    ) : PaymentEvent

    data class ChangeVipLevel(
        val type: VipLevelType,
    ) : PaymentEvent

    data object DismissCouponDialog : PaymentEvent

    /**
     * The coupon is passed as raw text.
     */
    data class UseCoupon(val value: String) : PaymentEvent
}
