/*
 * Builds the rows of a lazy list for the checked-items page. Each item in the UI state becomes a
 * Cell keyed by its id, and the list ends with two spacers. Quantity, rating and remark changes go
 * straight to the callbacks passed in. Taps on the price, amount, cover or tag instead store the
 * item's id in currentId and raise one of four dialog flags, so any dialog opened this way must
 * read currentId to know which item it is for. Because the class is a function of LazyListScope,
 * an instance can be passed wherever LazyColumn content is expected.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType

/**
 * The MutableState fields are shared with the caller. Writing to them here is the only way a
 * tapped cell reaches a dialog. currentId is always set before its flag becomes true.
 */
class CheckedPageScreenLazyColumn(
    private val uiState: CheckedPageUiState,
    private val onPlusItemQuantity: (id: Pair<MealPlanItemType, Long>) -> Unit,
    private val onMinusItemQuantity: (id: Pair<MealPlanItemType, Long>) -> Unit,
    private val currentId: MutableState<Pair<MealPlanItemType, Long>>,
    private val showPriceDialog: MutableState<Boolean>,
    private val showCustomAmountDialog: MutableState<Boolean>,
    private val onChangeItemRating: (id: Pair<MealPlanItemType, Long>, rating: Float) -> Unit,
    private val onChangeItemRemark: (id: Pair<MealPlanItemType, Long>, remark: String) -> Unit,
    private val showImageEntry: MutableState<Boolean>,
    private val showTagDialog: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        scope.run {
            // Keying rows by item.id keeps each Cell's state and its placement animation tied to
            // its item when the list changes. Two items with the same id would break this, because
            // lazy list keys must be unique.
            items(
                items = uiState.items,
                key = { it.id }
            ) { item ->
                Cell(
                    modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                    cover = item.cover,
                    title = item.title,
                    mealPlanTag = item.mealPlanTag,
                    rating = item.rating,
                    price = item.priceDesc,
                    amount = item.amount,
                    remark = item.remark,
                    onPlus = { onPlusItemQuantity(item.id) },
                    onMinus = { onMinusItemQuantity(item.id) },
                    onClickPrice = {
                        currentId.value = item.id
                        showPriceDialog.value = true
                    },
                    onClickAmount = {
                        currentId.value = item.id
                        showCustomAmountDialog.value = true
                    },
                    onChangeRating = { onChangeItemRating(item.id, it) },
                    onChangeRemark = { onChangeItemRemark(item.id, it) },
                    onClickCover = {
                        currentId.value = item.id
                        showImageEntry.value = true
                    },
                    onClickMealPlanTag = {
                        currentId.value = item.id
                        showTagDialog.value = true
                    }
                )
            }

            // The spacer keys are fixed strings. They cannot equal an item key, which is always a
            // Pair.
            item(key = "end_spacer") {
                Spacer(modifier = Modifier.height(120.dp))
            }

            item(key = "end_spacer2") {
                Spacer(modifier = Modifier.padding(10.dp))
            }
        }
    }
}
