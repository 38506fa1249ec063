package com.tornevia.android.recipebox.payment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType

/**
 * The loaded VIP detail: the plans in a row (the checked one is paid for), the link to the VIP
 * agreement, and the comparison of what a basic and a VIP user get.
 */
internal fun LazyListScope.vipDetailList(
    uiState: PaymentUiState,
    onCheckVipLevel: (VipLevelType) -> Unit,
    onGotoWeb: () -> Unit,
) {
    item { VipLevelRowItem(uiState, onCheckVipLevel)(this) }
    item {
        TextButton(onClick = onGotoWeb, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(text = "会员服务协议")
        }
    }
    item {
        PowerCell(
            modifier = Modifier.fillMaxWidth(),
            item = Triple("权益", "普通用户", "会员"),
            textStyle = MaterialTheme.typography.titleSmall
        )
    }
    items(uiState.powerList, key = TripleIdentity) { PowerCell(item = it) }
}
