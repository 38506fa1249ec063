/*
 * Builds the Epoxy list for the collection square from two inputs, items and footLoading, which
 * the host sets before calling requestModelBuild. Retry taps and collection clicks go back to the
 * host through Listener, which must be assigned before any cell is clicked.
 */
package com.tornevia.android.recipebox.collectionsquare.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.widget.CollectionFullCell
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.SectionHeadTextRLCell

@Suppress("RemoveExplicitTypeArguments")
class CollectionSquareController : EpoxyController() {
    // Input
    var items: List<RecipeCollection> = emptyList()
    var footLoading : UiFootLoading = UiFootLoading()

    // Output
    interface Listener {
        fun onRetry()
        fun onClickRecipeCollection(item: RecipeCollection)
    }
    lateinit var listener: Listener
    
    override fun buildModels() {
        // When footLoading reports empty, only the empty placeholder is built and items is
        // ignored.
        if (footLoading.empty) {
            // for empty items
            EmptyCell()
                .id("empty_cell")
                .addTo(this)
        } else {
            // The header shows the item count; for example, three items give 共 3.
            SectionHeadTextRLCell("共 ${items.size}", "")
                .id("section_head")
                .addTo(this)
            // The retry cell is added only while footLoading reports a failure.
            FootLoadingCell(footLoading) { listener.onRetry() }
                .id("foot_loading_cell")
                .addIf(footLoading.failure, this)
            items.forEach { collection ->
                CollectionFullCell(collection) { cell ->
                    listener.onClickRecipeCollection(cell)
                }
                    .id("cell_${collection.id}")
                    .addTo(this)
            }
        }
    }
}
