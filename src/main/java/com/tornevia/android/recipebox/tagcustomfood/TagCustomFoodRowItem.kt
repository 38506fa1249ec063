/*
 * Renders the list header row, with a food count label at the start and a sort button at the end.
 * The button opens the sort sheet by writing to state shared with the caller.
 */
package com.tornevia.android.recipebox.tagcustomfood

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.FormLabel
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

@Composable
internal fun TagCustomFoodRowItem(
    uiState: TagCustomFoodUiState,
    showSortSheet: MutableState<Boolean>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FormLabel(
            text = "食物 ${uiState.items.size}"
        )
        BbTextButton(
            onClick = { showSortSheet.value = true },
            text = uiState.sort.getDesc(),
            icon = BbIcons.listSort
        )
    }
}
