/*
 * Binds an alternative recipe card with a title, the total minutes, an image loaded with Glide
 * from the avatar string and a tag chip. The row, the action button and the chip each report the
 * recipe to a different listener method.
 */
package com.tornevia.android.recipebox.ui.cell

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellRecipe2Binding
import com.tornevia.android.recipebox.domain.model.UIRecipe

data class RecipeCell2(
    private val avatar: String,
    private val name: String,
    private val tags: String,
    private val item: UIRecipe,
    val listener: RecipeCellListener,
) : ViewBindingKotlinModel<CellRecipe2Binding>(R.layout.cell_recipe2) {

    override fun CellRecipe2Binding.bind() {
        textTitle.text = name
        // Same sum as in RecipeCell: a total of zero or less hides the label, though its text is
        // still set.
        val totalTime = item.cookTime + item.prepTime
        time.text = root.context.getString(R.string.minute_num, totalTime)
        time.isVisible = totalTime > 0
        root.setOnClickListener {
            listener.onClickRecipeCell(item)
        }
        buttonAction.setOnClickListener {
            listener.onClickRecipeCellAction(item)
        }
        Glide.with(root.context)
            .load(avatar)
            .placeholder(R.drawable.image_placeholder)
            .into(imageAvatar)
        // The chip shows the tags without a prefix, and this bind never changes its visibility, so
        // blank tags still leave it as the layout has it.
        chip.text = tags
        chip.setOnClickListener {
            listener.onClickRecipeCellTag(item)
        }
    }
}
