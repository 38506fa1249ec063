/*
 * Turns the controller's fields into Epoxy models. When footLoading reports empty, only an empty
 * cell is built. Otherwise it builds a count header, one checkable cell per food and, after a
 * failure, a retry footer. Set listener before any build that adds food cells or the footer, since
 * it is lateinit. Update the fields before models are rebuilt.
 */
package com.tornevia.android.recipebox.customfoods.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.common.presentation.model.UiFood
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.presentation.widget.FoodCheckableCell
import com.tornevia.android.recipebox.common.presentation.widget.FoodCheckableCellListener
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.SectionHeadTextRLCell

class CustomFoodsEpoxyController : EpoxyController(){

    lateinit var listener: Listener
    var actionMode: Boolean = false
    var checkedIds: Set<Long> = emptySet()
    var items: List<UiFood> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()

    override fun buildModels() {

        // The empty state returns early, so no header, cells or footer are added even when items
        // is non-empty.
        if(footLoading.empty) {
            EmptyCell().id("empty_cell").addTo(this)
            return
        }

        SectionHeadTextRLCell(leftText = "共 ${items.size}")
            .id("section_head")
            .addTo(this)

        items.forEach {
            FoodCheckableCell(
                item = it,
                // Check state is only shown while in action mode
                isChecked = if (actionMode) checkedIds.contains(it.id) else null,
                callback = listener
            ).apply {
                // Ids follow the food id, so Epoxy can match the same food across rebuilds; for
                // example, food 7 keeps cell_7.
                id("cell_${it.id}")
                addTo(this@CustomFoodsEpoxyController)
            }
        }

        // The footer is added only when footLoading.failure is true, and tapping retry calls
        // listener.onRetry.
        FootLoadingCell(footLoading) { listener.onRetry() }
            .id("foot_loading_cell")
            .addIf(footLoading.failure, this)
    }

    /**
     * Adds retry handling to the per-cell callbacks, so one object serves both the food cells and
     * the footer.
     */
    interface Listener : FoodCheckableCellListener {
        fun onRetry()
    }
}
