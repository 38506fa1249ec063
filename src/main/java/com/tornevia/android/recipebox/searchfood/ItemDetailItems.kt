/*
 * Draws parts of a food's detail from a UiFoodDetail: a card with its title and alias, a head row
 * with the serving size, and a row for one nutrient. It also adds LazyListScope extensions that
 * hand the whole scope to SearchFoodListContent or ItemDetailLazyContent. Those extensions only
 * build the object and invoke it with the receiver scope, so its items land in whichever lazy list
 * calls them.
 */
package com.tornevia.android.recipebox.searchfood

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The search screen's lists: the results (SearchFoodListContent) and the food detail sheet
 * (ItemDetailLazyContent).
 */
internal fun LazyListScope.searchFoodListContent(
    uiState: SearchFoodUiState,
    onClickItem: (Long) -> Unit,
    onRetry: () -> Unit,
) = SearchFoodListContent(uiState, onClickItem, onRetry).invoke(this)

/**
 * Builds a new ItemDetailLazyContent on each call and applies it to this scope at once; nothing is
 * kept between calls.
 */
internal fun LazyListScope.itemDetailListContent(detail: UiFoodDetail) =
    ItemDetailLazyContent(detail).invoke(this)

/**
 * The food's name, with its other name below when it has one.
 */
@Composable
internal fun ItemDetailTopCard(detail: UiFoodDetail) {
    // The card's 16dp horizontal padding plus each text's own 16dp puts the text 32dp in from the
    // screen edges.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
            text = detail.title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge
        )
        // Its 16dp padding on every side sets both the gap below the title and the card's bottom
        // margin.
        Text(
            modifier = Modifier.padding(16.dp),
            text = detail.alias,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * The nutrient table's head: the serving the values are given for.
 */
@Composable
internal fun ItemDetailHead(detail: UiFoodDetail) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Bold label on the left; SpaceBetween pushes the serving text to the right edge.
        Text(text = "营养成分", style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
        Text(text = detail.quantity, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * One nutrient: its name and its value with the unit.
 */
@Composable
internal fun ItemDetailCell(nutrient: Pair<String, String>) {
    // Unlike the head row, this row has no vertical padding, so any spacing between cells must
    // come from the list around it.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // first is the nutrient name and second the value, already joined with its unit; nothing
        // here formats numbers.
        Text(text = nutrient.first, style = MaterialTheme.typography.bodyLarge)
        Text(text = nutrient.second, style = MaterialTheme.typography.bodyLarge)
    }
}
