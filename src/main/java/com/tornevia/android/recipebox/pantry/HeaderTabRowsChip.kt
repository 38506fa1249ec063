package com.tornevia.android.recipebox.pantry

import androidx.compose.runtime.Composable
import com.tornevia.android.recipebox.common.ui.components.TabText

/**
 * Binds one category tab to the click callback of HeaderTabRowsItemContent's chip.
 */
class HeaderTabRowsChipClick(
    private val onClick: (PantryHeaderTab) -> Unit,
    private val category: PantryHeaderTab.Category,
) : () -> Unit {
    override fun invoke() { onClick(category) }
}

/**
 * The label of a category chip: the category's name.
 */
fun HeaderTabRowsChipLabel(category: PantryHeaderTab.Category): @Composable () -> Unit = {
    TabText(text = category.name)
}
