/*
 * What the payment screen loads: the offered plans plus the feature comparison rows.
 */
package com.tornevia.android.recipebox.common.domain.model.payment

data class VipPayment(
    val level: List<VipLevel>,
    val comparison: List<VipLevelComparison>
)
