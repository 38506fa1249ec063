/*
 * Holds an immutable snapshot the payment fragment renders: load status, a one-shot failure, the
 * current VIP level and the rows of the level list.
 */
package com.tornevia.android.recipebox.payment.presentation

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiDetailState
import com.tornevia.android.recipebox.common.presentation.model.UiVipPayment

/**
 * The defaults start in LOADING with no items, so the first render shows the spinner.
 */
data class PaymentListState(
    val detail: UiDetailState = UiDetailState.LOADING,
    val failure: Event<Throwable>? = null,
    val currentVipLevel: VipLevelType = VipLevelType.Lifetime,
    val items: List<UiVipPayment> = emptyList()
)
