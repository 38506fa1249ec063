/*
 * Turns food search results into an Epoxy list. Callers set items and footLoading, then trigger a
 * rebuild. buildModels then shows either a single empty cell, or one cell per food followed by a
 * footer. Food cell callbacks and retry taps go to listenr, so it must be assigned before any
 * build.
 */
package com.tornevia.android.recipebox.searchfood.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.common.presentation.model.UiFood
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.presentation.widget.FoodCell
import com.tornevia.android.recipebox.common.presentation.widget.FoodCellListener
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell

class SearchFoodController: EpoxyController() {

    lateinit var listenr: Listener

    var items: List<UiFood> = emptyList()

    var footLoading: UiFootLoading = UiFootLoading(loading = true)

    override fun buildModels() {
        // An empty status ends the build early, so neither food cells nor the footer appear.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach { foodCard ->
            FoodCell(foodCard, listenr).id("cell_${foodCard.id}").addTo(this)
        }
        // The footer is added only while loading or after a failure; its retry calls
        // listenr.onRetry.
        FootLoadingCell(footLoading) {
            listenr.onRetry()
        }.id("foot_loading").addIf(footLoading.loading||footLoading.failure, this)
    }

    interface Listener: FoodCellListener {
        fun onRetry()
    }
}
