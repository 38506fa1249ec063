/*
 * Shows a bottom sheet with one row per CustomFoodSort entry, puts a check icon on the row equal
 * to sort, and passes the tapped entry to onClick.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.tornevia.android.recipebox.common.domain.model.CustomFoodSort
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

@Composable
fun CustomFoodSortSheet(
    sort: CustomFoodSort,
    onDismiss: () -> Unit,
    onClick: (CustomFoodSort) -> Unit,
) {
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        with(CustomFoodSort.entries) {
           // onEach walks the entries in declaration order, so the rows follow the enum's order.
           onEach {
               // remember keyed on onClick and the entry keeps each row's click lambda stable
               // until either changes.
               ActionSheetMenuItem(
                   text = it.getDesc(),
                   icon = if (sort == it) BbIcons.checkBorder else null,
                   onClick = remember(onClick, it) { { onClick(it) } }
               )
           }
        }
    }
}
