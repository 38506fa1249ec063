/*
 * Wraps a retry callback as a no-argument function that forwards to it.
 */
package com.tornevia.android.recipebox.searchrecipebyII

private class RetryAction(
    private val onRetry: () -> Unit
) : () -> Unit {
    override fun invoke() = onRetry()

}
