/*
 * Binds one VIP level to a selection callback, so that a click passes that level's type.
 */
package com.tornevia.android.recipebox.payment

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevel
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType

internal class VipLevelCheckAction(
    private val onCheckVipLevel: (VipLevelType) -> Unit,
    private val level: VipLevel,
) : () -> Unit {
    override fun invoke() {
        // Only the type is forwarded, not the whole level.
        onCheckVipLevel(level.type)
    }
}
