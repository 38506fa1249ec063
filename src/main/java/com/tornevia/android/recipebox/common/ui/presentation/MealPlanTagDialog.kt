/*
 * Shows a bottom sheet with one menu item per MealPlanTag, in the enum's declaration order,
 * labelled with its displayName.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.runtime.Composable
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet

/**
 * Picks the meal (breakfast, lunch...) an item belongs to.
 */
@Composable
fun MealPlanTagDialog(
    onDismiss: () -> Unit,
    onClickYes: (MealPlanTag) -> Unit
) {
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        // Picking a tag calls only onClickYes, not onDismiss, so hiding the sheet after a pick is
        // up to the caller.
        MealPlanTag.values().forEach { tag ->
            ActionSheetMenuItem(text = tag.displayName, onClick = { onClickYes(tag) })
        }
    }
}
