package com.tornevia.android.recipebox.mealplanitemselector

import androidx.compose.runtime.MutableState
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType

/**
 * Click handler that stores this item's type-and-id pair in the shared current-id state, then sets
 * the tag dialog flag to true.
 */
class TagDialogClick(
    private val currentId: MutableState<Pair<MealPlanItemType, Long>>,
    private val item: UiCheckedItem,
    private val showTagDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        currentId.value = item.id
        showTagDialog.value = true
    }
}
