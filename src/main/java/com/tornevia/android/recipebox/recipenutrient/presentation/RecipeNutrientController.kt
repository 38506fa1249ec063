/*
 * Turns a list of nutrient rows into Epoxy models, one cell per row, and each cell writes its
 * row's name and value into two text views.
 */
package com.tornevia.android.recipebox.recipenutrient.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiNutrient
import com.tornevia.android.recipebox.databinding.CellNutrientBinding

class RecipeNutrientController: EpoxyController() {

    var items = listOf<UiNutrient>()

    override fun buildModels() {
        // Ids come from list position, so two equal rows still get distinct ids. Changing items
        // does not rebuild the models by itself.
        items.forEachIndexed{ i, item ->
            Cell(item)
                .id("cell_$i")
                .addTo(this)
        }
    }

    private data class Cell(val item: UiNutrient) : ViewBindingKotlinModel<CellNutrientBinding>(R.layout.cell_nutrient) {
        override fun CellNutrientBinding.bind() {
            textLabel.setText(item.name)
            textValue.setText(item.value)
        }
    }
}
