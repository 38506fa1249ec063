/*
 * Binds one food to an id-taking store click callback, yielding a no-argument action that passes
 * food.id.
 */
package com.tornevia.android.recipebox.tagcustomfood

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal class TagCustomFoodOnClickStore(
    private val onClickStore: (Long) -> Unit,
    private val food: UiCustomFood
) : () -> Unit {
    override fun invoke() = onClickStore(food.id)
}
