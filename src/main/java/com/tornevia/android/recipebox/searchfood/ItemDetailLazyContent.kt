/*
 * Builds the food detail screen's lazy list as a callable object: invoking it with a LazyListScope
 * appends a top card, a spacer, a heading, then the nutrients, then a closing spacer, each with a
 * string key.
 */
package com.tornevia.android.recipebox.searchfood

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ItemDetailLazyContent(
    private val detail: UiFoodDetail
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            item("top_card") {
                ItemDetailTopCard(detail = detail)
            }
            item("card_spacer") {
                Spacer(Modifier.height(8.dp))
            }
            item("head") {
                ItemDetailHead(detail = detail)
            }
            // Each nutrient adds a cell and a spacer keyed by its position, so three nutrients
            // give cell_0, cell_spacer_0 through cell_2, cell_spacer_2. With no nutrients, only
            // the four fixed items remain.
            detail.nutrientItems.forEachIndexed { index, uiFoodDetailNutrient ->
                item("cell_${index}") {
                    ItemDetailCell(uiFoodDetailNutrient)
                }
                item("cell_spacer_${index}") {
                    Spacer(Modifier.height(8.dp))
                }
            }
            item("end_spacer") {
                Spacer(Modifier.height(48.dp))
            }
        }
    }
}
