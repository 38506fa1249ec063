/*
 * Row kinds for a VIP payment screen: a group of levels, a fixed comparison header, and rows
 * pairing a base value with a VIP value under one title.
 */
package com.tornevia.android.recipebox.common.presentation.model

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevel

sealed class UiVipPayment {
    data class LevelGroup(
        val level: List<VipLevel>
    ) : UiVipPayment()

    object ComparisonHead : UiVipPayment()

    data class Comparison(
        val title: String,
        val base: String,
        val vip: String,
    ) : UiVipPayment()
}
