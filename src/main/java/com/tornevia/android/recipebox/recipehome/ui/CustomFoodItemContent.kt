/*
 * Renders one custom food entry as a row of a lazy list, sending the row's click, store,
 * action-button and long-click events to the matching callback with this entry's food. The row
 * shows as checked when the food's id is in checkedIds.
 */
package com.tornevia.android.recipebox.recipehome.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.presentation.CustomFoodCell

/**
 * Apart from the scope passed to invoke, every value the row renders comes from these constructor
 * fields, so a changed selection or food needs a new instance.
 */
class CustomFoodItemContent(
    private val checkedIds: List<Long>,
    private val food: UiCustomFood,
    private val onClickFood: (food: UiCustomFood) -> Unit,
    private val onClickStore: (food: UiCustomFood) -> Unit,
    private val onClickFoodActionBtn: (food: UiCustomFood) -> Unit,
    private val onLongClickFood: (food: UiCustomFood) -> Unit
) {
    /**
     * The experimental opt-in is required by animateItem, which is also why this runs
     * inside the LazyItemScope.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        // Both fade specs are null, so only position changes animate and rows appear or vanish
        // without fading; the 8dp bottom padding spaces consecutive rows.
        val mod = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null).fillMaxWidth().padding(bottom = 8.dp)
        Box(
            modifier = mod,
            contentAlignment = Alignment.TopStart,
        ) {
            // The checked flag scans checkedIds on each recomposition, and duplicate ids in it
            // change nothing.
            CustomFoodCell(
                modifier = Modifier.fillMaxWidth(),
                isChecked = checkedIds.contains(food.id),
                cover = food.cover,
                title = food.title,
                remark = food.remark,
                price = food.price,
                storeName = food.storeName,
                logCount = food.logCount,
                onClick = { onClickFood(food) },
                onClickStore = { onClickStore(food) },
                onClickActionBtn = { onClickFoodActionBtn(food) },
                onLongClick = { onLongClickFood(food) },
            )
        }
    }
}
