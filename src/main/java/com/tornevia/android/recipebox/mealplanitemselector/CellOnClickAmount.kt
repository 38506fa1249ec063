/*
 * Function object forwarding each invocation to the wrapped amount-click callback.
 */
package com.tornevia.android.recipebox.mealplanitemselector

class CellOnClickAmount(
    private val onClickAmount: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickAmount()
    }
}
