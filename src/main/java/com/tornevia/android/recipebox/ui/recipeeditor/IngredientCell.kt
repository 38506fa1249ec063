/*
 * Draws one ingredient row in a list and passes taps back to the Step3Controller listener. The
 * delete button asks to remove the ingredient, and a tap anywhere else on the row asks to edit it.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RecipeIngredient
import com.tornevia.android.recipebox.databinding.CellDragIngredientBinding
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

data class IngredientCell(
    private val item: RecipeIngredient,
    private val name:String,
    private val quantity: String,
    private val unit: String,
    private val listener: Step3Controller.IngredientCellListener
): ViewBindingKotlinModel<CellDragIngredientBinding>(R.layout.cell_drag_ingredient) {
    override fun CellDragIngredientBinding.bind() {
        buttonDel.setOnClickListener {
            listener.deleteIngredient(item)
        }
        root.setOnClickListener {
            listener.modifyIngredient(item)
        }
        // Both texts come from item's fields, and Utils.composeQuantityAndUnit joins the quantity
        // and unit into one label.
        textName.text = item.name
        textQuantity.text = Utils.composeQuantityAndUnit(item.quantity, item.unit)
    }
}
