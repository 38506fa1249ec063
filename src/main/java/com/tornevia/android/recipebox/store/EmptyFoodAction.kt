/*
 * Zero-argument action whose invoke does nothing when called.
 */
package com.tornevia.android.recipebox.store

internal object EmptyFoodAction : () -> Unit {
    override fun invoke() {
    }
}
