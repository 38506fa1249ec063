/*
 * Composable lazy-list item holding a horizontally scrolling row of VIP level cards. The row is
 * full width with 8.dp top padding, 16.dp side content padding and 8.dp gaps between cards. Its
 * items come from VipLevelList, built on the same state and callback.
 */
package com.tornevia.android.recipebox.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType

internal class VipLevelRowItem(
    private val uiState: PaymentUiState,
    private val onCheckVipLevel: (VipLevelType) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = VipLevelList(uiState, onCheckVipLevel),
        )
    }
}
