/*
 * Zero-argument callback that forwards the held food's id to onClickFood when invoked.
 */
package com.tornevia.android.recipebox.store

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal class FoodClickAction(
    private val onClickFood: (Long) -> Unit,
    private val food: UiCustomFood,
) : () -> Unit {
    override fun invoke() =
        onClickFood(food.id)
}
