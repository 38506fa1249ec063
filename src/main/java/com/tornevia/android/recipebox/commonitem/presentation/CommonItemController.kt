/*
 * Builds the Epoxy list for common items. It shows either a single empty placeholder, or one cell
 * per item followed by a retry footer that appears only when footLoading reports failure. Callers
 * set items and footLoading, and must assign listener before models are built.
 */
package com.tornevia.android.recipebox.commonitem.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.widget.CommonItemCell
import com.tornevia.android.recipebox.common.presentation.widget.CommonItemCellListener
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell

class CommonItemController : EpoxyController() {
    lateinit var listener: Listener
    var items: List<CommonItem> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()

    interface Listener : CommonItemCellListener {
        fun onRetry()
    }

    override fun buildModels() {
        // The empty state overrides the items, so even a non-empty list is hidden while
        // footLoading.empty is true.
        if (footLoading.empty) {
            EmptyCell()
                .id("empty_cell")
                .addTo(this)
            return
        }
        items.forEach {
            // Model ids come from item ids, so each item id must be unique for Epoxy to tell cells
            // apart.
            CommonItemCell(
                it,
                null,
                listener,
            ).id("cell_${it.id}").addTo(this)
        }
        // The retry lambda reads listener when it is clicked, not when the model is built.
        FootLoadingCell(
            footLoading,
            { listener.onRetry() },
        ).id("foot_loading_cell").addIf(footLoading.failure, this)
    }

}
