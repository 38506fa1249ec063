package com.tornevia.android.recipebox.mealplanitemselector

import kotlin.jvm.internal.Lambda

/**
 * Wraps the price callback as a zero-argument function that calls it directly.
 */
class CellOnClickPrice(
    private val onClickPrice: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClickPrice()
    }
}
