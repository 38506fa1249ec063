/*
 * Adapts a per-level content-type function to the index-based form that lazy lists expect, reading
 * from the given list.
 */
package com.tornevia.android.recipebox.payment

import com.tornevia.android.recipebox.common.domain.model.payment.VipLevel

internal class VipLevelContentTypeProvider(
    private val contentType: (VipLevel) -> Any?,
    private val items: List<VipLevel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
