/*
 * Wraps a retry callback as a plain no-argument function and forwards each call.
 */
package com.tornevia.android.recipebox.recipeeditor

class RetryAction(private val onRetry: () -> Unit) : () -> Unit {
    override fun invoke() {
        onRetry()
    }

}
