/*
 * Renders one log entry as a full-width meal plan cell with 16dp top padding, and reports a click
 * with that entry's id.
 */
package com.tornevia.android.recipebox.customfood

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.model.UiLogItem
import com.tornevia.android.recipebox.common.ui.presentation.MealPlanItemLogCell

internal class CustomFoodLogItem(
    private val uiCell: UiLogItem,
    private val onClickLog: (Long) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        MealPlanItemLogCell(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            cover = uiCell.cover,
            title = uiCell.title,
            rating = uiCell.rating,
            remark = uiCell.remark,
            price = uiCell.price,
            onClick = remember(onClickLog, uiCell) {
                {
                    // The lambda is remembered with onClickLog and uiCell as keys, so it is
                    // rebuilt only when either of them changes, and it always reports the current
                    // uiCell's id.
                    onClickLog(uiCell.id)
                }
            }
        )
    }
}
