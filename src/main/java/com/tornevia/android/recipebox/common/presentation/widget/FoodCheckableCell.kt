/*
 * Binds a UiFood row that acts as a plain food row when isChecked is null and as a selectable row
 * otherwise. A null state hides the checkbox but keeps its space, and it sends taps and long
 * presses to the listener. A non-null state turns taps into checkbox toggles, which are reported
 * through onCheckFoodCell.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import android.widget.CompoundButton
import androidx.core.view.isInvisible
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiFood
import com.tornevia.android.recipebox.databinding.CellFoodCheckableBinding

data class FoodCheckableCell(
    private val item: UiFood,
    private val isChecked: Boolean? = null,
    private val callback: FoodCheckableCellListener
) : ViewBindingKotlinModel<CellFoodCheckableBinding>(R.layout.cell_food_checkable) {
    override fun CellFoodCheckableBinding.bind() {
        textName.text = item.name
        textSub.text = item.energyDesc

        root.setOnClickListener {
            if (isChecked == null) {
                callback.onClickFoodCell(item)
            } else {
                checkbox.isChecked = !checkbox.isChecked
            }
        }
        // Returning false in check mode leaves the long press unhandled, so no long-click callback
        // runs.
        root.setOnLongClickListener {
            if (isChecked == null) {
                callback.onLongClickFoodCell(item)
                true
            } else {
                false
            }
        }

        // Detaching the listener before restoring the state stops the bound value from being
        // reported as a user change.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isInvisible = isChecked == null
        checkbox.isChecked = isChecked ?: false

        checkbox.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            callback.onCheckFoodCell(item, isChecked)
        }
    }
}
