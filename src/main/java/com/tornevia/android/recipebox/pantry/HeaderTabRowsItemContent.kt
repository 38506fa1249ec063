/*
 * Renders one pantry header tab as a filter chip for a lazy list item, selected when the current
 * tab is a category of the same name.
 */
package com.tornevia.android.recipebox.pantry

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class HeaderTabRowsItemContent(
    private val items: List<PantryHeaderTab>,
    private val currentTab: PantryHeaderTab,
    private val onClick: (PantryHeaderTab) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // A non-Category entry makes this cast throw ClassCastException.
        val category = item as PantryHeaderTab.Category
        // Remembering the click wrapper per onClick and category reuses it across recompositions.
        FilterChip(
            selected = currentTab is PantryHeaderTab.Category && currentTab.name == category.name,
            onClick = remember(onClick, category) { HeaderTabRowsChipClick(onClick, category) },
            label = HeaderTabRowsChipLabel(category),
            modifier = Modifier.padding(start = 8.dp),
        )
    }
}
