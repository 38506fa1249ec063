/*
 * Builds the search result list as Epoxy models from two mutable inputs, items and footLoading. If
 * footLoading reports empty, only an empty cell is shown. Otherwise each item becomes a horizontal
 * recipe cell, followed by an optional footer. listenr must be assigned before buildModels runs,
 * because the cells and the footer's retry callback both use it.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeCollectable
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.RecipeCollectableCellListener
import com.tornevia.android.recipebox.common.presentation.widget.RecipeCollectableHorizCell

class SearchByNameController : EpoxyController() {

    lateinit var listenr: Listener
    var items: List<UiRecipeCollectable> = emptyList()
    var footLoading = UiFootLoading(loading = true)

    override fun buildModels() {

        // Empty takes precedence, so items are skipped entirely even when the list is non-empty.
        if (footLoading.empty) {
            EmptyCell()
                .id("cell_empty")
                .addTo(this)
        } else {
            items.forEach {
                RecipeCollectableHorizCell(it, listenr)
                    .id("cell_${it.id}")
                    .addTo(this)
            }

            // The footer is added only while loading or after a failure, and tapping retry calls
            // listenr.onRetry.
            FootLoadingCell(footLoading) { listenr.onRetry() }
                .id("foot_loading")
                .addIf(footLoading.loading || footLoading.failure, this)
        }
    }

    interface Listener: RecipeCollectableCellListener {
        fun onRetry()
    }
}
