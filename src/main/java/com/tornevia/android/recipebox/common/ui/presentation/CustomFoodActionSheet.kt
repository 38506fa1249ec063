/*
 * Shows a modal bottom sheet with four action rows and keeps no state of its own, so every tap
 * only forwards to the matching callback and dismissing the sheet calls onDismiss.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

@Composable
fun CustomFoodActionSheet(
    onDismiss: () -> Unit,
    onClickShoppinglist: () -> Unit,
    onClickPlan: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit,
) {
    BbModalBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        // Rows appear top to bottom in the order they are declared here.
        ActionSheetMenuItem(stringResource(id = R.string.add_to_shoppinglist), icon = BbIcons.shoppinglistBorder, onClick = onClickShoppinglist)
        ActionSheetMenuItem(stringResource(id = R.string.add_to_mealplan), icon = BbIcons.mealplanBorder, onClick = onClickPlan)
        // The divider splits the two adding actions above from edit and delete below.
        HorizontalDivider()
        ActionSheetMenuItem(text = stringResource(id = R.string.edit), icon = BbIcons.editBorder, onClick = onClickEdit)
        ActionSheetMenuItem(text = stringResource(id = R.string.delete), icon = BbIcons.deleteBorder, onClick = onClickDelete)
    }
}
