/*
 * Epoxy controller that turns a list of food-detail entries into cells. An empty list yields one
 * placeholder cell; otherwise each entry gets a cell, followed by one bottom cell. Assigning items
 * alone does not rebuild, so a model build must be requested afterwards.
 */
package com.tornevia.android.recipebox.fooddetail.presentation

import androidx.core.view.isGone

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiFoodDetail
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.databinding.CellFoodNutrientBinding
import com.tornevia.android.recipebox.databinding.CellFooddetailBottomBinding
import com.tornevia.android.recipebox.databinding.CellFooddetailHeadBinding

class FoodDetailController : EpoxyController() {
    var items = listOf<UiFoodDetail>()

    override fun buildModels() {
        if (items.isEmpty()){
            EmptyCell().id("cell_empty").addTo(this)
            // Returning here keeps the bottom cell from appearing next to the placeholder.
            return
        }
        // Item ids embed the index to stay distinct, e.g. items at indexes 1 and 2 get cell_item_1
        // and cell_item_2.
        items.forEachIndexed { index, uiFoodDetail ->
            when (uiFoodDetail) {
                is UiFoodDetail.Head -> HeadCell(uiFoodDetail).id("cell_head")
                is UiFoodDetail.Item -> ItemCell(uiFoodDetail).id("cell_item_$index")
            }.addTo(this)
        }
        BottomCell().id("cell_bottom").addTo(this)
    }

    private data class HeadCell(private val item: UiFoodDetail.Head):
        ViewBindingKotlinModel<CellFooddetailHeadBinding>(R.layout.cell_fooddetail_head) {
        override fun CellFooddetailHeadBinding.bind() {
            textName.text = item.name
            // A blank alias, empty or only whitespace, hides the view, though its text is still
            // set below.
            textAlias.isGone = item.alias.isBlank()
            textAlias.text = "别名：${item.alias}"
        }
    }

    private data class ItemCell(private val item: UiFoodDetail.Item):
        ViewBindingKotlinModel<CellFoodNutrientBinding>(R.layout.cell_food_nutrient) {
        override fun CellFoodNutrientBinding.bind() {
            textLabel.text = item.name
            textValue.text = item.value
        }
    }

    private class BottomCell:
        ViewBindingKotlinModel<CellFooddetailBottomBinding>(R.layout.cell_fooddetail_bottom) {
        /**
         * Nothing to bind; the bottom layout is shown as is.
         */
        override fun CellFooddetailBottomBinding.bind() {
        }
    }
}
