/*
 * Wraps a retry callback as a function object that forwards each call.
 */
package com.tornevia.android.recipebox.payment

internal class PaymentRetryAction(
    private val onRetry: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRetry()
    }
}
