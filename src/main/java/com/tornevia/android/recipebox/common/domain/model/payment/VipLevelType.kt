package com.tornevia.android.recipebox.common.domain.model.payment

import com.tornevia.android.recipebox.common.domain.InvalidVipLevelException

/**
 * A VIP plan; code is the level number the server uses in vip_compare, alipay/order and
 * coupon/discount.
 */
enum class VipLevelType(val code: Int) {
    Month(1),
    Year(2),
    Lifetime(3);

    companion object {
        /** A code no plan has is invalid data: the app must be upgraded to know that plan. */
        fun build(code: Int): VipLevelType =
            entries.firstOrNull { it.code == code } ?: throw InvalidVipLevelException()
    }
}
