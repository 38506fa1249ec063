/*
 * Binds a UiSavedRecipe into a checkable cell whose nullable checked flag selects its mode. With
 * null (normal mode), a tap calls onClickCell and a long press calls onLongClickCell. With a
 * non-null value (selection mode), a mask shows when the value is true, a tap reports the toggled
 * value through onCheckCell, and a long press does nothing.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import android.view.View
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellSavedRecipeCheckableBinding

data class SavedRecipeCheckableCell(
    private val item: UiSavedRecipe,
    private val checked: Boolean?,
    private val listener: SavedRecipeCheckableCellListener
) : ViewBindingKotlinModel<CellSavedRecipeCheckableBinding>(R.layout.cell_saved_recipe_checkable) {

    override fun CellSavedRecipeCheckableBinding.bind() {
        imageView.setImage(item.avatar)
        textName.setText(item.name)
        textSource.setText(item.sourceName)
        textTime.setText(item.cookTime)
        layoutMask.apply {
            visibility = if (checked == true) View.VISIBLE else View.GONE
        }
        root.setOnClickListener(null)
        // For example, checked=false calls onCheckCell(item, true), checked=true calls
        // onCheckCell(item, false), and null falls through ?: to onClickCell. The let block yields
        // Unit, never null, so the elvis branch runs only when checked is null.
        root.setOnClickListener {
            checked?.let {
                listener.onCheckCell(
                    item = item,
                    isChecked = !it
                )
            } ?: listener.onClickCell(item = item)
        }
        root.setOnLongClickListener {
            checked?.let {
                // 如果处于勾选显示状态则不作其他处理
            }?: run {
                listener.onLongClickCell(item = item)
            }
            // Returning true consumes the long press in both modes, so no ordinary click follows
            // it.
            true
        }
    }
}
