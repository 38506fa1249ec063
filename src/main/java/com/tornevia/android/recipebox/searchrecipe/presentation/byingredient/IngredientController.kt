/*
 * Builds an Epoxy list of a recipe's ingredients under one section header, with each row showing
 * the name and a quantity text. Callers set items and then ask for a model build.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeIngredient
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.recipebox.common.utils.Utils
import com.tornevia.android.recipebox.databinding.CellRecipedetailIngredientBinding

class IngredientController: EpoxyController() {

    var items = listOf<RecipeIngredient>()

    override fun buildModels() {
        SectionHeadCell("食谱食材").id("head").addTo(this)
        // Row ids come from list position, giving cell_0, cell_1 and so on.
        items.forEachIndexed { index, item ->
            Cell(item).id("cell_$index").addTo(this)
        }
    }

    private data class Cell(private val item: RecipeIngredient)
        : ViewBindingKotlinModel<CellRecipedetailIngredientBinding>(R.layout.cell_recipedetail_ingredient) {
        override fun CellRecipedetailIngredientBinding.bind() {
            textName.text = item.name
            textQuantity.text = buildString {
                // A null or non-positive quantity falls back to the free-text quantityString. For
                // example, quantity 0.0 with quantityString "some" and unit "g" shows "someg",
                // because the unit is appended with no separator.
                val quantity = item.quantity ?: 0.0
                append(
                    if (quantity>0.0) {
                        Utils.coverDouble2String(quantity)
                    } else item.quantityString
                )
                append(item.unit)
            }
        }
    }

}
