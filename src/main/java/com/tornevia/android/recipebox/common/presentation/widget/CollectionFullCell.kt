/*
 * A wider collection cell showing the name, the recipe count and up to four avatar images in fixed
 * slots, calling the listener with the collection on tap.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellCollectionFullBinding

data class CollectionFullCell(
    private val item: RecipeCollection,
    private val listener: (RecipeCollection) -> Unit
) : ViewBindingKotlinModel<CellCollectionFullBinding>(R.layout.cell_collection_full) {

    override fun CellCollectionFullBinding.bind() {
        textTitle.text = item.name
        textCaption.text = "食谱 ${item.recipeCount}"
        root.setOnClickListener { listener(item) }

        // Each of the four slots takes the avatar at its index, and the catch turns a missing
        // index into an empty string, so with two avatars image3 and image4 receive "".
        for (i in 0..3){
            val avatar = try {
                item.avatars[i]
            } catch (ex: Exception) {
                ""
            }

            when(i) {
                0 -> image1.setImage(avatar)
                1 -> image2.setImage(avatar)
                2 -> image3.setImage(avatar)
                3 -> image4.setImage(avatar)
            }
        }

    }
}
