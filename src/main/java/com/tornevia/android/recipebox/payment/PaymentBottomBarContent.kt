/*
 * Draws the payment screen's bottom-bar button, which opens the pay entry by setting a shared
 * flag. The button is enabled only after VIP details have loaded successfully and the member is
 * not lifetime.
 */
package com.tornevia.android.recipebox.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.BbButton

internal class PaymentBottomBarContent(
    private val uiState: PaymentUiState,
    private val showPayEntry: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // For example, Success with isVipLifetime false enables the button, while lifetime members
        // or any non-Success loading state get a disabled one.
        val entryEnabled = uiState.vipDetailLoading is LoadingState.Success && !uiState.isVipLifetime

        BbButton(
            onClick = remember { { showPayEntry.value = true } },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            enabled = entryEnabled,
            content = PaymentPayButtonContent(uiState),
        )
    }
}
