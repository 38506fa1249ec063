/*
 * Renders the custom food at a given index of a shared items list as a full-width CustomFoodCell,
 * and passes that food to the tap and action-button callbacks.
 */
package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.presentation.CustomFoodCell

class FoodItemContent(
    private val items: List<Any?>,
    private val onClickFood: (UiCustomFood) -> Unit,
    private val onClickFoodActions: (UiCustomFood) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Only indices that hold a UiCustomFood may reach here, because any other element,
        // including null, makes the cast throw.
        val item = items[index] as UiCustomFood
        // The handlers are remembered per callback and item, so recomposition reuses them.
        CustomFoodCell(
            modifier = Modifier.fillMaxWidth(),
            cover = item.cover,
            title = item.title,
            remark = item.remark,
            price = item.price,
            logCount = item.logCount,
            onClick = remember(onClickFood, item) { { onClickFood(item) } },
            onLongClick = {},
            onClickActionBtn = remember(onClickFoodActions, item) { { onClickFoodActions(item) } },
        )
    }
}
