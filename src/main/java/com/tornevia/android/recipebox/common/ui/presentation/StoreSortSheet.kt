/*
 * Shows a modal bottom sheet that lists every StoreSort entry as a menu item and marks the
 * currently applied sort with a check icon.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.runtime.Composable
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

@Composable
fun StoreSortSheet(
    sort: StoreSort,
    onDismiss: () -> Unit,
    onClick: (StoreSort) -> Unit
) {
    BbModalBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        // Entries appear in enum declaration order. Only the entry equal to sort gets the icon;
        // the others get null. A tap only reports the entry, so closing the sheet is left to the
        // caller.
        StoreSort.entries.forEach { item ->
            ActionSheetMenuItem(
                text = item.desc,
                icon = BbIcons.checkBorder.takeIf { sort == item },
                onClick = { onClick(item) }
            )
        }
    }
}
