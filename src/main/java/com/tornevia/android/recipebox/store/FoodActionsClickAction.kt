/*
 * Zero-argument callback that, when invoked, passes the held food's id to onClickFoodActions.
 */
package com.tornevia.android.recipebox.store

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal class FoodActionsClickAction(
    private val onClickFoodActions: (Long) -> Unit,
    private val food: UiCustomFood,
) : () -> Unit {
    override fun invoke() =
        onClickFoodActions(food.id)
}
