package com.tornevia.android.recipebox.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The pay button's label: the checked plan and its price, or that a lifetime member has nothing to pay.
 */
internal fun PaymentPayButtonContent(uiState: PaymentUiState): @Composable RowScope.() -> Unit = {
    val level = uiState.vipLevel.firstOrNull { it.type == uiState.currentVipLevel }
    Text(
        text = when {
            uiState.isVipLifetime -> "您已是终身会员"
            level != null -> "开通${level.title} ${level.price}"
            else -> "开通会员"
        }
    )
}
