/*
 * Turns a two-argument remark callback into a one-argument one by binding this item's type-and-id
 * pair to every new remark string.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType

class RemarkChange(
    private val onChangeItemRemark: (id: Pair<MealPlanItemType, Long>, remark: String) -> Unit,
    private val item: UiCheckedItem
) : (String) -> Unit {
    override fun invoke(newRemark: String) {
        onChangeItemRemark(item.id, newRemark)
    }
}
