/*
 * Compact saveable card for a TopicRecipe. Row and action taps go to the listener, while save taps
 * go to the separate saveHandler function with the toggle's requested state.
 */
package com.tornevia.android.recipebox.ui.cell

import android.view.View
import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.data.model.TopicRecipe
import com.tornevia.android.recipebox.databinding.CellSaveRecipeSmBinding

data class SaveRecipeSMCell(
    private val item: TopicRecipe,
    private val listener: SaveRecipeListener,
    private val saveHandler: (item: TopicRecipe, isSaved: Boolean) -> Unit,
) : ViewBindingKotlinModel<CellSaveRecipeSmBinding>(R.layout.cell_save_recipe_sm) {
    override fun CellSaveRecipeSmBinding.bind() {
        textTitle.text = item.name
        root.setOnClickListener { listener.onClickRecipeCell(item) }
        buttonAction.setOnClickListener { listener.onClickRecipeCellAction(item) }
        Glide.with(root.context).load(item.avatar)
            .placeholder(R.drawable.image_placeholder)
            .into(this.avatar)
        // Cook plus prep time, so 5 and 0 show as 5 minutes; a total of zero or less hides the
        // label.
        val time = item.cookTime + item.prepTime
        this.time.text = root.context
            .getString(R.string.minute_num, time)
        this.time.visibility = if (time <= 0) View.GONE else View.VISIBLE
        buttonSave.addClickListener { saveState ->
            if (!item.isLoading) {
                item.isLoading = true
                buttonSave.isLoading = item.isLoading
                saveHandler(item, saveState)
            }
        }
        buttonSave.isLoading = item.isLoading
        buttonSave.isChecked = item.isSaved
    }


}
