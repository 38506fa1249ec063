/*
 * Click handler that forwards this item's type-and-id pair to the minus callback, keeping no state
 * and doing no checks itself.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType

class MinusQuantityClick(
    private val onMinusItemQuantity: (id: Pair<MealPlanItemType, Long>) -> Unit,
    private val item: UiCheckedItem
) : () -> Unit {
    override fun invoke() {
        onMinusItemQuantity(item.id)
    }
}
