package com.tornevia.android.recipebox.usecoupon.presentation

import com.tornevia.android.recipebox.common.presentation.Event

/**
 * The coupon dialog's state: on success payUrl holds the order string the payment screen hands to
 * Alipay; a failure is wrapped in an Event so it is shown once.
 */
data class UseCouponViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val payUrl: String = "",
    val failure: Event<Throwable?>? = null,
)
