/*
 * Builds an Epoxy list of recipe search results, where each row has a name, an image and an
 * ingredients button, plus a loading footer. footLoading decides the layout: when empty, only an
 * empty cell is shown. Otherwise the rows are followed by a footer while loading or after a
 * failure. listenr must be assigned before the first build, because the rows and the footer's
 * retry call it.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellRecipeWithIngredientBinding

class SearchByIngredientController: EpoxyController() {

    interface Listener {
        fun onClickCell(item: RecipeDetail)
        fun onClickIngredientButton(item: RecipeDetail)
        fun onRetry()
    }

    lateinit var listenr: Listener

    var items = listOf<RecipeDetail>()

    var footLoading = UiFootLoading(loading = true)

    override fun buildModels() {
        // When empty, items are ignored and no footer is added.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
        } else {
            items.forEach {
                // Ids use the recipe id, so each recipe should appear only once in items for the
                // ids to stay distinct.
                Cell(it, listenr).id("cell_${it.recipe.id}").addTo(this)
            }
            FootLoadingCell(
                footLoading, handleRetry = {
                    listenr.onRetry()
                }
            ).id("foot_loading").addIf(
                footLoading.loading || footLoading.failure,
                this
            )
        }
    }

    /**
     * As a data class, the model's equality covers both item and listener, which Epoxy compares
     * when diffing rows.
     */
    private data class Cell(
        private val item: RecipeDetail,
        private val listener: Listener
    ): ViewBindingKotlinModel<CellRecipeWithIngredientBinding>(R.layout.cell_recipe_with_ingredient) {

        override fun CellRecipeWithIngredientBinding.bind() {
            textName.text = item.recipe.name
            imageView.setImage(item.recipe.avatar)
            root.setOnClickListener { listener.onClickCell(item) }
            buttonView.setOnClickListener {
                listener.onClickIngredientButton(item)
            }
        }
    }

}
