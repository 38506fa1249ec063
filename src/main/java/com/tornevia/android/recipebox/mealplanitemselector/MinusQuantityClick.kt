package com.tornevia.android.recipebox.mealplanitemselector

import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import kotlin.jvm.internal.Lambda

class MinusQuantityClick(
    private val onMinusItemQuantity: (id: Pair<MealPlanItemType, Long>) -> Unit,
    private val item: UiCheckedItem
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Sends this item's id pair, fixed at construction, to the decrement callback.
     */
    override fun invoke() {
        onMinusItemQuantity(item.id)
    }
}
