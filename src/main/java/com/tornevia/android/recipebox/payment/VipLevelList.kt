/*
 * Fills a lazy row with one card per VIP level from the UI state, keyed by level type.
 */
package com.tornevia.android.recipebox.payment

import androidx.compose.foundation.lazy.LazyListScope

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType

internal class VipLevelList(
    private val uiState: PaymentUiState,
    private val onCheckVipLevel: (VipLevelType) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // Built once per call and shared by every slot, and each slot supplies its own
        // LazyItemScope.
        val itemContent = VipLevelItemContent(uiState.vipLevel, uiState, onCheckVipLevel)
        lazyRow
            .items(
                count = uiState.vipLevel.size,
                key = VipLevelKeyProvider(VipLevelTypeSelector, uiState.vipLevel),
                contentType = VipLevelContentTypeProvider(NullContentType, uiState.vipLevel),
                itemContent = { index -> itemContent(this, index) },
            )
    }
}
