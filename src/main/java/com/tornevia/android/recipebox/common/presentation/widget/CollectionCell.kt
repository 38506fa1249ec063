/*
 * A list cell for a recipe collection that shows its name, recipe count and first avatar image,
 * and passes the collection to the listener on tap.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellCollectionBinding

data class CollectionCell(
    private val item: RecipeCollection,
    private val listener: (RecipeCollection) -> Unit
) : ViewBindingKotlinModel<CellCollectionBinding>(R.layout.cell_collection) {

    override fun CellCollectionBinding.bind() {
        textName.text = item.name
        textCount.text = "食谱 ${item.recipeCount}"
        root.setOnClickListener { listener(item) }
        // A collection with no avatars passes an empty string to setImage.
        imageAvatar.setImage(item.avatars.firstOrNull() ?: "")
    }
}
