/*
 * Lists the user actions the payment screen emits. `ConfirmPayment` defaults to a non-coupon
 * payment, and `CheckedVipLevel` carries only the level type.
 */
package com.tornevia.android.recipebox.payment.presentation

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType

sealed class PaymentEvent {

    object Retry: PaymentEvent()

    object RequestAlipayUrl: PaymentEvent()

    data class CheckedVipLevel(val type: VipLevelType): PaymentEvent()

    data class ConfirmPayment(val isCoupon: Boolean = false): PaymentEvent()

}
