package com.tornevia.android.recipebox.mealplanitemselector

import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import kotlin.jvm.internal.Lambda

class PlusQuantityClick(
    private val onPlusItemQuantity: (id: Pair<MealPlanItemType, Long>) -> Unit,
    private val item: UiCheckedItem
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Sends this item's id pair, fixed at construction, to the increment callback.
     */
    override fun invoke() {
        onPlusItemQuantity(item.id)
    }
}
