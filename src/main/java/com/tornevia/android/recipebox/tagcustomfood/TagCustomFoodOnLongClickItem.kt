/*
 * Binds one food to an id-taking long click callback, yielding a no-argument action that passes
 * food.id.
 */
package com.tornevia.android.recipebox.tagcustomfood

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal class TagCustomFoodOnLongClickItem(
    private val onLongClickItem: (Long) -> Unit,
    private val food: UiCustomFood
) : () -> Unit {
    override fun invoke() = onLongClickItem(food.id)
}
