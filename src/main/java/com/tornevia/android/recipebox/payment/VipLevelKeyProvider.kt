/*
 * Turns a per-level key function into an index-based key lookup over the given list, for lazy list
 * items.
 */
package com.tornevia.android.recipebox.payment

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevel

internal class VipLevelKeyProvider(
    private val key: (VipLevel) -> Any,
    private val items: List<VipLevel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
