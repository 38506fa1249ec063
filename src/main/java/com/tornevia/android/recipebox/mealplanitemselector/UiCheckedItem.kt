/*
 * One selected meal-plan item keyed by its type and id, with display strings for its quantity and
 * price.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import java.text.DecimalFormat

data class UiCheckedItem(
    val id: Pair<MealPlanItemType, Long>,
    val storeId: Long = 0,
    val cover: String,
    val title: String,
    val mealPlanTag: MealPlanTag = MealPlanTag.LUNCH,
    val rating: Float = 0f,
    val remark: String = "",
    val price: Double = 0.00,
    val quantity: Double,
    val unit: String,
) {
    /**
     * Pattern "#.#" keeps at most one decimal and drops a trailing zero: quantity 2.0 with unit
     * "kg" gives "2kg", and price 3.5 gives "¥3.5".
     */
    private val format = DecimalFormat("#.#")
    val amount: String
        get() = "${format.format(quantity)}${unit}"
    val priceDesc: String
        get() = "¥${format.format(price)}"
}
