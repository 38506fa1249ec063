/*
 * Binds a UiFood's name and energy description into a row and reports taps on the whole row to the
 * FoodCellListener with that item.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiFood
import com.tornevia.android.recipebox.databinding.CellFoodBinding

data class FoodCell(
    private val item: UiFood,
    private val callback: FoodCellListener
) : ViewBindingKotlinModel<CellFoodBinding>(R.layout.cell_food) {
    override fun CellFoodBinding.bind() {
        textName.text = item.name
        textSub.text = item.energyDesc

        // The click listener is replaced on each bind, so a recycled view reports the item it
        // currently shows.
        root.setOnClickListener {
            callback.onClickFoodCell(item)
        }
    }
}
