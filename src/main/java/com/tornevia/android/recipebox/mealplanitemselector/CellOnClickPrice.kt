/*
 * Function object forwarding each invocation to the wrapped price-click callback.
 */
package com.tornevia.android.recipebox.mealplanitemselector

class CellOnClickPrice(
    private val onClickPrice: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickPrice()
    }
}
