/*
 * Builds the rows of the add-to-shopping-list screen from pending items. Each valid section with
 * items becomes a group made of a SectionHead, a SectionSubHead and its Items, which carry the
 * head's servings. All invalid items then form one last group that has only a subhead. Group ids
 * start at 1 and link every row to its group, SectionSpace rows separate groups, and every row
 * starts checked.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem.PendingShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem.PendingShoppinglistItemSection
import com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem.PendingShoppinglistItemsResult
import com.tornevia.android.recipebox.common.presentation.model.UiPlanToAdd
import javax.inject.Inject

class UiPlanToAddMapper @Inject constructor() : UiMapper<PendingShoppinglistItemsResult, List<UiPlanToAdd>>{

    override fun mapToView(input: PendingShoppinglistItemsResult): List<UiPlanToAdd> {
        val result = mutableListOf<UiPlanToAdd>()
        // Incremented only for groups actually emitted, so skipped empty sections leave no gaps in
        // the ids.
        var groupId = 0

        // add valid
        input.valid.forEach { planToAddSection ->
            if (planToAddSection.items.isNotEmpty()) {
                // A spacer goes between groups but never before the first valid group.
                if (result.size > 0) result.add(UiPlanToAdd.SectionSpace)
                groupId += 1
                val uiHead = planToAddSection.mapHead(groupId)
                result.add(uiHead)
                result.add(planToAddSection.mapSubHead(groupId, "待添加的物品"))
                // Items take uiHead.servings, the value computed by mapHead, not the section's raw
                // servings field.
                result.addAll(planToAddSection.items.map { item ->
                    item.mapItem(groupId, uiHead.servings, checked = true)
                })
            }
        }

        // add invalid
        if (input.invalid.isNotEmpty()) {
            // This group gets a spacer even when no valid group came before it. It has no
            // SectionHead, and its items use servings 1.
            groupId += 1
            result.add(UiPlanToAdd.SectionSpace)
            result.add(
                UiPlanToAdd.SectionSubHead(
                    sectionId = groupId,
                    name = "已包含的物品",
                    checkedAll = true
                )
            )
            result.addAll(input.invalid.map { item ->
                item.mapItem(groupId, servings = 1, checked = true)
            })
        }

        return result
    }

    /**
     * A count above 1 adds a suffix to the name, as in "Soup(X3)". Servings equal count when the
     * section's servings are zero or less and count is at least 1; otherwise they are count times
     * servings. For example, count 2 with servings 4 gives 8, count 3 with servings 0 gives 3, and
     * count 0 gives 0.
     */
    private fun PendingShoppinglistItemSection.mapHead(groupId: Int): UiPlanToAdd.SectionHead {
        return UiPlanToAdd.SectionHead(
            sectionId = groupId,
            name = if (count > 1) "$name(X${count})" else name,
            servings = if(servings <=0 && count >=1) count else count * servings
        )
    }

    /**
     * The receiver's fields are not read; only groupId and the given label are used, and the
     * subhead starts fully checked.
     */
    private fun PendingShoppinglistItemSection.mapSubHead(groupId: Int, name: String): UiPlanToAdd.SectionSubHead {
        return UiPlanToAdd.SectionSubHead(sectionId = groupId, name = name, checkedAll = true)
    }

    /**
     * Copies the item's own fields and takes the group id, servings and checked state from the
     * caller.
     */
    private fun PendingShoppinglistItem.mapItem(
        groupId: Int,
        servings: Int,
        checked: Boolean,
    ): UiPlanToAdd.Item {
        return with(this) {
            UiPlanToAdd.Item(
                sectionId = groupId,
                id = id,
                name = name,
                quantityPerServings = quantityPerServings,
                quantity = quantity,
                sectionServings = servings,
                notes = notes,
                unit = unit,
                recipeId = recipeId,
                recipeName = recipeName,
                checked = checked
            )
        }
    }
}
