/*
 * Shows one recipe row from ready-made strings, loading the avatar URL through Glide with a
 * placeholder and passing the whole recipe to the listener when the row or its action button is
 * tapped.
 */
package com.tornevia.android.recipebox.ui.cell

import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellRecipe4Binding
import com.tornevia.android.recipebox.domain.model.UIRecipe

data class RecipeCell4(
    private val avatar: String,
    private val name: String,
    private val tags: String,

    private val item: UIRecipe,
    val listener: RecipeCellListener,
) :
    ViewBindingKotlinModel<CellRecipe4Binding>(R.layout.cell_recipe4) {
    override fun CellRecipe4Binding.bind() {
        textTitle.text = name
        root.setOnClickListener { listener.onClickRecipeCell(item) }
        buttonAction.setOnClickListener { listener.onClickRecipeCellAction(item) }
        Glide.with(root.context).load(avatar)
            .placeholder(R.drawable.image_placeholder)
            .into(imageView)
        // A blank tag string leaves the label empty; otherwise it gets a leading hash, so "vegan"
        // shows as "#vegan".
        textTag.text = if(tags.isBlank()) "" else "#$tags"
    }
}
