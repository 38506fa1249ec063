/*
 * Builds the Epoxy list for the saved-recipes screen from three mutable inputs: recipe items,
 * collections and a footer loading state. Callers set these properties and the listener, then
 * request a model build, and buildModels reads them all in one pass. Collections come first as a
 * header, a horizontal carousel and a divider, but only when there are any. After them comes
 * either an empty placeholder or the recipe section followed by its footer.
 */
package com.tornevia.android.recipebox.savedrecipes.presentation

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe
import com.tornevia.android.recipebox.common.presentation.widget.CollectionCell
import com.tornevia.android.recipebox.common.presentation.widget.DividerCell
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.SavedRecipeCell
import com.tornevia.android.recipebox.common.presentation.widget.SavedRecipeCellListener
import com.tornevia.android.recipebox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.recipebox.common.presentation.widget.SpaceCell

class SavedRecipesController : EpoxyController() {

    var items: List<UiSavedRecipe> = emptyList()
    var collections: List<RecipeCollection> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()

    interface Listener : SavedRecipeCellListener {
        fun onViewAllCollections()
        fun onClickCollection(item: RecipeCollection)
        fun onRetry()
    }

    /**
     * Must be assigned before the first model build, because buildModels captures it in every
     * click handler.
     */
    lateinit var listener: Listener

    override fun buildModels() {
        // section: collections
        SectionHeadCell("收藏夹", "查看全部") { listener.onViewAllCollections() }
            .id("section_collections")
            .addIf(collections.isEmpty().not(), this)
        val viewCells = collections.map { item ->
            CollectionCell(item) { listener.onClickCollection(it) }.id("cell_${item.id}")
        }
        // At 1.9 views per screen, one full cell and most of the next are visible; the span
        // override returns totalSpanSize, so the carousel fills the whole row.
        CarouselModel_()
            .numViewsToShowOnScreen(1.9f)
            .id("collections_carousel")
            .paddingDp(8)
            .models(viewCells)
            .spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
            .addIf(viewCells.isEmpty().not(), this)

        DividerCell().id("divider").addIf(viewCells.isEmpty().not(), this)

        // The empty placeholder replaces the recipe section and its footer, but any collections
        // above it are still shown.
        if (footLoading.empty) {
            EmptyCell()
                .id("empty_cell")
                .addTo(this)
        } else {
            // section: recipes
            SpaceCell(10).id("space_cell").addIf(collections.isEmpty().not(), this)
            SectionHeadCell("食谱")
                .id("section_recipes")
                .addIf(items.isEmpty().not(), this)
            // Recipes are added in list order. The footer after them is added only while loading
            // or after a failure, so a load that finishes normally shows no footer.
            items.forEach {
                SavedRecipeCell(it, true, listener).id("cell_${it.id}").addTo(this)
            }
            // bottom
            FootLoadingCell(footLoading) { listener.onRetry() }.id("foot_loading_cell")
                .addIf(footLoading.loading || footLoading.failure, this)
        }
    }
}
