/*
 * Binds one UiRecipeCollectable into the collectable-recipe cell layout, showing its image, name
 * and cook time. Taps on the cell, checkbox toggles and button taps are forwarded to a
 * RecipeCollectableCellListener, each with the bound item.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeCollectable
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellRecipeCollectableBinding

data class RecipeCollectableCell(
    private val item: UiRecipeCollectable,
    private val listener: RecipeCollectableCellListener
) : ViewBindingKotlinModel<CellRecipeCollectableBinding>(R.layout.cell_recipe_collectable) {
    override fun CellRecipeCollectableBinding.bind() {
        imageView.setImage(item.avatar)
        textName.setText(item.name)
        textTime.setText(item.cookTime)
        root.setOnClickListener(null)
        root.setOnClickListener { listener.onClickCell(item) }
        // The change listener is removed before isChecked is assigned, so restoring item.collected
        // on a reused view does not fire onCollectCell. It is reattached afterwards, so only user
        // toggles reach the listener.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = item.collected
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            listener.onCollectCell(item, isChecked)
        }
        button.setOnClickListener {
            listener.onClickCellButton(item)
        }
    }
}
