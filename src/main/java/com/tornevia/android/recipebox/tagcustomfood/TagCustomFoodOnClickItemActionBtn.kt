/*
 * Binds one food to an id-taking action button callback, yielding a no-argument action that passes
 * food.id.
 */
package com.tornevia.android.recipebox.tagcustomfood

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal class TagCustomFoodOnClickItemActionBtn(
    private val onClickItemActionBtn: (Long) -> Unit,
    private val food: UiCustomFood
) : () -> Unit {
    override fun invoke() = onClickItemActionBtn(food.id)
}
