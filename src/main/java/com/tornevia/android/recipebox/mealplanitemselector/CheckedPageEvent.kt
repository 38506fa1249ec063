/*
 * Declares the closed set of events for a page of checked meal-plan items, each addressing its
 * item by a pair of item type and numeric id. Being sealed lets a `when` over these events cover
 * every case without an else branch.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import java.io.File

sealed interface CheckedPageEvent {
    data class Initial(val data: CheckedPageData) : CheckedPageEvent

    /**
     * The state is nullable, so this event can carry no snackbar at all.
     */
    data class ShowSnackbar(val state: UiSnackbarState?) : CheckedPageEvent

    data object Submit : CheckedPageEvent

    data object CompressImage : CheckedPageEvent

    data class PlusItemQuantity(val id: Pair<MealPlanItemType, Long>) : CheckedPageEvent

    data class MinusItemQuantity(val id: Pair<MealPlanItemType, Long>) : CheckedPageEvent

    data class SetTargetCheckedItemId(val id: Pair<MealPlanItemType, Long>) : CheckedPageEvent

    data class ChangeItemTag(
        val id: Pair<MealPlanItemType, Long>,
        val value: MealPlanTag,
    ) : CheckedPageEvent

    /**
     * Quantity arrives as the raw typed string, so any parsing is left to whoever handles the
     * event.
     */
    data class ChangeItemQuantity(
        val id: Pair<MealPlanItemType, Long>,
        val value: String,
    ) : CheckedPageEvent

    data class ChangeItemRemark(
        val id: Pair<MealPlanItemType, Long>,
        val value: String,
    ) : CheckedPageEvent

    data class ChangeItemRating(
        val id: Pair<MealPlanItemType, Long>,
        val value: Float,
    ) : CheckedPageEvent

    /**
     * Price also stays an unparsed string.
     */
    data class ChangeItemPrice(
        val id: Pair<MealPlanItemType, Long>,
        val value: String,
    ) : CheckedPageEvent

    data class ChangeItemCover(
        val id: Pair<MealPlanItemType, Long>,
        val url: String,
    ) : CheckedPageEvent

    /**
     * Pairs a local file with the item key it belongs to.
     */
    data class UploadImage(val id: Pair<MealPlanItemType, Long>, val file: File) : CheckedPageEvent
}
