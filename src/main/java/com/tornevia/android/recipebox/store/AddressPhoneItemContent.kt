/*
 * Renders a row of up to two text buttons from the store detail: one for the address and one for
 * the phone. Each button is shown only when its text is not blank. Only the phone button forwards
 * clicks, through onClickPhone.
 */
package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

@Composable
fun LazyItemScope.AddressPhoneItemContent(
    uiState: StoreUiState,
    onClickPhone: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A blank address, whether empty or only whitespace, produces no button. The phone button
        // then starts the row, keeping its own 4 dp start padding.
        if (uiState.detail.address.isNotBlank()) {
            BbTextButton(
                onClick = {},
                modifier = Modifier.padding(start = 4.dp),
                text = uiState.detail.address,
                icon = BbIcons.locationOnBorder
            )
        }
        if (uiState.detail.phone.isNotBlank()) {
            BbTextButton(
                onClick = onClickPhone,
                modifier = Modifier.padding(start = 4.dp),
                text = uiState.detail.phone,
                icon = BbIcons.call
            )
        }
    }
}
