/*
 * Holds one immutable snapshot of the payment screen; the defaults mean nothing is loaded, no
 * dialog shows and no action runs.
 */
package com.tornevia.android.recipebox.payment

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevel
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class PaymentUiState(
    val isVipLifetime: Boolean = false,
    val vipDetailLoading: LoadingState = LoadingState.NotYet,
    val vipLevel: List<VipLevel> = emptyList(),
    val currentVipLevel: VipLevelType = VipLevelType.Lifetime,
    val powerList: List<Triple<String,String,String>> = emptyList(),
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val gotoAlipay: Boolean = false,
    val showCouponDialog: Boolean = false,
)
