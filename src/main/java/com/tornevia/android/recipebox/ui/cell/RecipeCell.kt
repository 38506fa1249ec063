/*
 * Binds one recipe row with a title, a tag line, the total minutes and a Glide-loaded image. Taps
 * on the row and on its action button pass the recipe to the listener.
 */
package com.tornevia.android.recipebox.ui.cell

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellRecipeBinding
import com.tornevia.android.recipebox.domain.model.UIRecipe

data class RecipeCell(
    private val avatar: String,
    private val name: String,
    private val tags: String,
    private val item: UIRecipe,
    private val listener: RecipeCellListener,
) : ViewBindingKotlinModel<CellRecipeBinding>(R.layout.cell_recipe) {

    override fun CellRecipeBinding.bind() {
        textTitle.text = name
        root.setOnClickListener {
            listener.onClickRecipeCell(item)
        }
        buttonAction.setOnClickListener {
            listener.onClickRecipeCellAction(item)
        }
        Glide.with(root.context)
            .load(item.avatar)
            .placeholder(R.drawable.image_placeholder)
            .into(this.avatar)
        // Cook and prep times are summed, so 10 and 15 show 25 through the minute_num format. A
        // total of zero or less hides the label.
        val totalTime = item.cookTime + item.prepTime
        time.text = root.context.getString(R.string.minute_num, totalTime)
        time.isVisible = totalTime > 0
        // The tag line gets a leading "#" and is hidden when the tags are blank.
        textTags.text = "#$tags"
        textTags.isVisible = tags.isNotBlank()
    }
}
