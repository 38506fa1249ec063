/*
 * Shows a saveable recipe card with title, Glide-loaded avatar, total minutes and a save toggle.
 * Row and action taps go to the listener, and a save tap marks the recipe as loading before
 * reporting the requested state.
 */
package com.tornevia.android.recipebox.ui.cell

import android.view.View
import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellSaveRecipeBinding
import com.tornevia.android.recipebox.domain.model.UIRecipe

data class SaveRecipeCell(
    private val isSaved: Boolean,
    private val item: UIRecipe,
    private val listener: RecipeCellListener,
) : ViewBindingKotlinModel<CellSaveRecipeBinding>(R.layout.cell_save_recipe) {
    override fun CellSaveRecipeBinding.bind() {
        textTitle.text = item.name
        root.setOnClickListener { listener.onClickRecipeCell(item) }
        buttonAction.setOnClickListener { listener.onClickRecipeCellAction(item) }
        Glide.with(root.context).load(item.avatar)
            .placeholder(R.drawable.image_placeholder)
            .into(this.avatar)
        // Total time is cook plus prep, so 10 and 15 show as 25 minutes; a sum of zero or less
        // hides the label.
        val time = item.cookTime + item.prepTime
        this.time.text = root.context
            .getString(R.string.minute_num, time)
        this.time.visibility = if (time <= 0) View.GONE else View.VISIBLE
        buttonSave.addClickListener { saveState ->
            if (!item.isLoading) {
                item.isLoading = true
                buttonSave.isLoading = item.isLoading
                listener.onClickRecipeCellSaveButton(item, saveState)
            }
        }
        buttonSave.isLoading = item.isLoading
        buttonSave.isChecked = item.isSaved
    }
}
