/*
 * Binds one poster type to a callback and passes that type on each invocation.
 */
package com.tornevia.android.recipebox.mealplanposter

internal class PosterTypeClickAction(
    private val onClick: (PosterType) -> Unit,
    private val type: PosterType
) : () -> Unit {
    override fun invoke() {
        onClick(type)
    }
}
