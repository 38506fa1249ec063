/*
 * A shared no-op () -> Unit callback; invoking it does nothing.
 */
package com.tornevia.android.recipebox.customfood

internal object EmptyCustomFoodAction : () -> Unit {
    override fun invoke() = Unit
}
