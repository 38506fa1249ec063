/*
 * Horizontal variant of the collectable recipe cell: it binds the image, name and source name, and
 * forwards cell taps and checkbox toggles to the shared RecipeCollectableCellListener. It has no
 * button, so onClickCellButton is never called from here.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeCollectable
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellRecipeCollectableHorizBinding

data class RecipeCollectableHorizCell(
    private val item: UiRecipeCollectable,
    private val listener: RecipeCollectableCellListener
) : ViewBindingKotlinModel<CellRecipeCollectableHorizBinding>(R.layout.cell_recipe_collectable_horiz) {
    override fun CellRecipeCollectableHorizBinding.bind() {
        imageView.setImage(item.avatar)
        textName.setText(item.name)
        textSite.setText(item.sourceName)
        root.setOnClickListener(null)
        root.setOnClickListener { listener.onClickCell(item) }
        // The listener is detached before isChecked is assigned so the restore of item.collected
        // reports no change, then reattached so only user taps call onCollectCell.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = item.collected
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            listener.onCollectCell(item, isChecked)
        }
    }
}
