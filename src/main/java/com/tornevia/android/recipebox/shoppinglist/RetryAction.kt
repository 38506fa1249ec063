/*
 * Wraps a retry callback in a no-argument function object that forwards every call.
 */
package com.tornevia.android.recipebox.shoppinglist

internal class RetryAction(private val onRetry: () -> Unit) : () -> Unit {
    override fun invoke() {
        onRetry()
    }
}
