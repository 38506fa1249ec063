/*
 * Builds the Epoxy list for one collection's saved recipes from the mutable fields, which callers
 * set before a model build. The output is either a lone empty cell, or a count header, one
 * checkable cell per item, then optional footer and end cells. `listener` is lateinit and is read
 * for every item cell and the footer, so it must be assigned before any non-empty build.
 */
package com.tornevia.android.recipebox.collectionrecipes.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.presentation.widget.EndCell
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.SavedRecipeCheckableCell
import com.tornevia.android.recipebox.common.presentation.widget.SavedRecipeCheckableCellListener
import com.tornevia.android.recipebox.common.presentation.widget.SectionHeadTextRLCell

class CollectionRecipesController : EpoxyController() {
    var actionMode: Boolean = false
    var checkedIds: Set<Long> = emptySet()
    var totals: Int = 0
    var footLoading: UiFootLoading = UiFootLoading()
    var items: List<UiSavedRecipe> = emptyList()

    interface Listener: SavedRecipeCheckableCellListener {
        fun onRetry()
    }

    lateinit var listener: Listener

    override fun buildModels() {
        // When the footer state reports empty, only the empty cell is built: there is no header,
        // no items and no footer.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }

        SectionHeadTextRLCell("共 $totals").id("section_head").addTo(this)
        items.forEach {
            // `checked` is null outside action mode, so the cell shows no checked state. In action
            // mode, an item with id 7 gets true only if 7 is in `checkedIds`. Model ids come from
            // item ids, so duplicate ids in `items` would clash in Epoxy.
            SavedRecipeCheckableCell(
                item = it,
                checked = if (actionMode) checkedIds.contains(it.id) else null,
                listener = listener
            ).id("cell_${it.id}")
                .addTo(this)
        }
        // The footer appears while loading or after a failure, and its retry handler forwards to
        // `listener.onRetry`.
        FootLoadingCell(
            cell = footLoading,
            handleRetry = { listener.onRetry() }
        ).id("cell_foot").addIf(footLoading.loading || footLoading.failure, this)
        // The end cell is added only when the footer state marks the end of the list.
        EndCell().id("cell_end").addIf(footLoading.end, this)
    }

}
