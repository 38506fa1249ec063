/*
 * Binds one food to an id-taking item click callback, yielding a no-argument action that passes
 * food.id.
 */
package com.tornevia.android.recipebox.tagcustomfood

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal class TagCustomFoodOnClickItem(
    private val onClickItem: (Long) -> Unit,
    private val food: UiCustomFood
) : () -> Unit {
    override fun invoke() = onClickItem(food.id)
}
