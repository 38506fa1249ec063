/*
 * Wraps a retry callback as a named no-argument action object.
 */
package com.tornevia.android.recipebox.recipehome.ui

class RecipeRetryAction(
    private val onRetry: () -> Unit
) :
    () -> Unit {
    override fun invoke() {
        onRetry()
    }
}
