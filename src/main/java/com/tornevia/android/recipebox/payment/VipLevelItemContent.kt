/*
 * Renders one VIP level card inside a lazy row, 112.dp tall and half the row's width. The card is
 * checked when its type matches the current level in the UI state.
 */
package com.tornevia.android.recipebox.payment

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevel
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType

internal class VipLevelItemContent(
    private val items: List<VipLevel>,
    private val uiState: PaymentUiState,
    private val onCheckVipLevel: (VipLevelType) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val modifier = Modifier
            .height(112.dp)
            .then(with(scope) { Modifier.fillParentMaxWidth(0.5f) })

        VipLevelCard(
            modifier = modifier,
            type = item,
            isChecked = item.type == uiState.currentVipLevel,
            onClick = remember(onCheckVipLevel, item) { VipLevelCheckAction(onCheckVipLevel, item) },
        )
    }
}
