/*
 * Binds a UiSavedRecipe into the saved-recipe cell layout, showing its image, name, source and
 * cook time. Taps on the cell go to onClickSavedRecipe and taps on the button go to
 * onClickSavedRecipeButton. showButton decides whether that button is shown at all.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import android.view.View
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellSavedRecipeBinding

data class SavedRecipeCell(
    private val item: UiSavedRecipe,
    private val showButton: Boolean,
    private val listener: SavedRecipeCellListener
) : ViewBindingKotlinModel<CellSavedRecipeBinding>(R.layout.cell_saved_recipe) {
    override fun CellSavedRecipeBinding.bind() {
        // When showButton is false the button is GONE, so its click listener is still set but
        // cannot fire.
        button.visibility = if (showButton) View.VISIBLE else View.GONE
        button.setOnClickListener {
            listener.onClickSavedRecipeButton(item)
        }
        root.setOnClickListener {
            listener.onClickSavedRecipe(item)
        }
        imageView.setImage(item.avatar)
        textName.setText(item.name)
        textSource.setText(item.sourceName)
        textTime.setText(item.cookTime)
    }
}
