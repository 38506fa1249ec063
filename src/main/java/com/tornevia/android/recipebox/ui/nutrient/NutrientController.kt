/*
 * Shows a list of nutrient rows with Epoxy. Assigning items triggers a model rebuild, and each
 * entry becomes a cell that binds its label, value and recommendation and shows the up image only
 * when isBeyond is set.
 */
package com.tornevia.android.recipebox.ui.nutrient

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.CellNutrient2Binding
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class NutrientController : EpoxyController() {

    var items: List<SimpleNutrient> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Ids are list positions, so cells are matched by position rather than by nutrient.
        items.forEachIndexed { index, item ->
            Cell(item).id(index).addTo(this)
        }
    }

    private data class Cell(val item: SimpleNutrient) :
        ViewBindingKotlinModel<CellNutrient2Binding>(R.layout.cell_nutrient2) {

        override fun CellNutrient2Binding.bind() {
            textLabel.setText(item.label)
            textValue.setText(item.value)
            textRecommend.setText(item.recommend)
            upImage.visibility = if (item.isBeyond) {
                View.VISIBLE
            } else {
                // GONE also removes the image's space from the layout.
                View.GONE
            }
        }
    }
}
