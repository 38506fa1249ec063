package com.tornevia.android.recipebox.common.domain.model.payment

/** One row of the plan comparison: a feature and what the basic and the VIP user get. */
data class VipLevelComparison(
    val title: String,
    val base: String,
    val vip: String
)
