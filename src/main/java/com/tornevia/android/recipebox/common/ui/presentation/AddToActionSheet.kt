/*
 * Shows a modal bottom sheet offering to add the current item to a shopping list, meal plan or
 * collection. Each menu entry forwards to its own callback, and the caller decides what happens on
 * selection and on dismissal, since the sheet holds no state of its own.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

@Composable
fun AddToActionSheet(
    onDismiss: () -> Unit,
    onClickShoppinglist: () -> Unit,
    onClickCollection: () -> Unit,
    onClickPlan: () -> Unit,
) {
    BbModalBottomSheet(
        onDismissRequest = onDismiss
    ) {
        ActionSheetMenuItem(
            text = stringResource(R.string.add_to_shoppinglist),
            icon = BbIcons.shoppinglistBorder,
            onClick = onClickShoppinglist
        )
        // The menu order is shopping list, meal plan, collection, which differs from the parameter
        // order, so onClickPlan drives the second entry.
        ActionSheetMenuItem(
            text = stringResource(R.string.add_to_mealplan),
            icon = BbIcons.mealplanBorder,
            onClick = onClickPlan
        )
        ActionSheetMenuItem(
            text = stringResource(R.string.add_to_collection),
            icon = BbIcons.collectionBorder,
            onClick = onClickCollection
        )
    }
}
