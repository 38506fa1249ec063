package com.tornevia.android.recipebox.mealplanitemselector

import kotlin.jvm.internal.Lambda

class CellOnClickAmount(
    private val onClickAmount: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Forwards each invocation to the amount callback, with no arguments or checks.
     */
    override fun invoke() {
        onClickAmount()
    }
}
