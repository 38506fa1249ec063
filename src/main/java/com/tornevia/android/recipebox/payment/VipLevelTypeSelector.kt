/*
 * Key selector that maps a VIP level to its type for lazy lists.
 */
package com.tornevia.android.recipebox.payment

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevel

internal val VipLevelTypeSelector: (VipLevel) -> Any = { it.type }
