/*
 * Builds the list for a topic's recipes from items, footLoading and listener, which callers set
 * before models are built. When footLoading reports empty, only an empty cell is shown. Otherwise
 * there is one cell per recipe, given an id from that recipe's id, and then a footer cell whose
 * retry goes to the listener.
 */
package com.tornevia.android.recipebox.topicrecipes.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeCollectable
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.RecipeCollectableCell
import com.tornevia.android.recipebox.common.presentation.widget.RecipeCollectableCellListener

class TopicRecipesController : EpoxyController() {

    var actionMode: Boolean = false

    lateinit var listener: Listener

    var items: List<UiRecipeCollectable> = emptyList()

    var footLoading: UiFootLoading = UiFootLoading()

    override fun buildModels() {
        // Returning early here means items is not shown even if it still holds entries.
        if (footLoading.empty) {
            EmptyCell().id("empty_cell").addTo(this)
            return
        }
        items.forEach {
            RecipeCollectableCell(item = it, listener = listener).id("cell_${it.id}").addTo(this)
        }
        FootLoadingCell(cell = footLoading, handleRetry = { listener.onRetry() }).id("foot_loading_cell")
            .addIf(footLoading.loading || footLoading.failure, this)
    }

    interface Listener : RecipeCollectableCellListener {
        fun onRetry()
    }
}
