package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

/**
 * Shows five actions for one recipe in a bottom sheet. Each row only forwards its click to the
 * matching callback, so the caller decides what each action does and what happens to the sheet
 * afterwards.
 */
@Composable
fun RecipeItemActionSheet(
    onDismiss: () -> Unit,
    onClickShoppinglist: () -> Unit,
    onClickCollection: () -> Unit,
    onClickPlan: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit
) {
    // onDismiss goes to the sheet as its dismiss request, and no menu row calls it.
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_shoppinglist),
            onClick = onClickShoppinglist,
            icon = BbIcons.shoppinglistBorder
        )
        // The meal plan row comes before collection, though the parameters list collection first.
        // Keep each text, callback and icon together when reordering.
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_mealplan),
            onClick = onClickPlan,
            icon = BbIcons.mealplanBorder
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_collection),
            onClick = onClickCollection,
            icon = BbIcons.collectionBorder
        )
        // The divider separates adding the recipe elsewhere from editing or deleting the recipe
        // itself.
        HorizontalDivider()
        ActionSheetMenuItem(
            text = stringResource(id = R.string.edit),
            onClick = onClickEdit,
            icon = BbIcons.editBorder
        )
        // Delete calls onClickDelete directly, and this sheet shows no confirmation step.
        ActionSheetMenuItem(
            text = stringResource(id = R.string.delete),
            onClick = onClickDelete,
            icon = BbIcons.deleteBorder
        )
    }
}
