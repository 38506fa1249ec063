/*
 * Describes the rows of a list of plan entries to add: section heads, sub-heads carrying a
 * check-all flag, spacers and checkable items, each linked to its section by sectionId.
 */
package com.tornevia.android.recipebox.common.presentation.model

import com.tornevia.android.recipebox.common.utils.Utils

sealed class UiPlanToAdd {
    data class SectionHead(
        val sectionId: Int,
        val name: String,
        val servings: Int,
    ) : UiPlanToAdd()

    data class SectionSubHead(
        val sectionId: Int,
        val name: String,
        val checkedAll: Boolean,
    ) : UiPlanToAdd()

    /**
     * Being an object, every spacer is the same instance and compares equal to any other.
     */
    object SectionSpace : UiPlanToAdd()

    data class Item(
        val sectionId: Int,
        val id: Int,
        val name: String,
        val quantityPerServings: Double,
        val quantity: String,
        val sectionServings: Int,
        val notes: String,
        val unit: String,
        val recipeId: Long,
        val recipeName: String,
        val checked: Boolean,
    ) : UiPlanToAdd() {
        // Scaled by the section servings when both values are positive, otherwise the raw quantity.
        val quantityText: String
            get() = if (quantityPerServings <= 0 || sectionServings <= 0) {
                quantity
            } else {
                // For example, 4 servings and 0.5 per serving pass 2.0 to
                // Utils.coverDouble2String.
                Utils.coverDouble2String(sectionServings * quantityPerServings)
            }
    }
}
