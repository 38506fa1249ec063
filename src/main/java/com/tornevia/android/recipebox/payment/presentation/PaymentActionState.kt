/*
 * Immutable payment UI state, whose copies with changed fields describe loading, an Alipay URL,
 * success or failure.
 */
package com.tornevia.android.recipebox.payment.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class PaymentActionState(
  val requestAlipayUrl: Boolean = false,
  val alipayUrl: Event<String>? = null,
  val loading: Boolean = false,
  val success: Event<Success>? = null,
  val failure: Event<Throwable>? = null
) {
  /**
   * Says whether a success came from Alipay or a coupon.
   */
  enum class Success{
    ALI_PAY,
    COUPON
  }
}
