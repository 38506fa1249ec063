/*
 * One offered plan: its VipLevelType, display title and price text.
 */
package com.tornevia.android.recipebox.common.domain.model.payment

data class VipLevel(
    val type: VipLevelType,
    val title: String,
    val price: String
)
