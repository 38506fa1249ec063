/*
 * Turns paged recipe data into Epoxy models: each item becomes a save-recipe cell, and addModels
 * then adds or withholds a status cell depending on pageSate. Setting pageSate rebuilds the
 * models, so the footer can change without new page data arriving. The listener receives cell
 * actions as well as retry and login requests from the status cells.
 */
package com.tornevia.android.recipebox.ui.search

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.RequestState
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.LoadingEpoxyCell
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.ui.cell.RecipeCellListener
import com.tornevia.android.recipebox.ui.cell.SaveRecipeCell

class SearchController(
    private val listener: Listener
) : PagingDataEpoxyController<UIRecipe>() {

    override fun buildItemModel(currentPosition: Int, item: UIRecipe?): EpoxyModel<*> {
        val recipe = item!!
        // The id is built from recipe.id, so each recipe keeps the same model id across rebuilds
        // and Epoxy can match rows when diffing.
        return SaveRecipeCell(
            isSaved = recipe.isSaved,
            item = recipe,
            listener = listener
        ).id("cell_${recipe.id}")
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        when (pageSate) {
            is PageState.Success -> {
                super.addModels(models)
                // The empty state is shown only for a successful load with no rows, for example a
                // search that returns zero recipes.
                if (models.isEmpty()) {
                    PageStateCell(
                        state = PageState.Empty()
                    ).id(CellIds.PAGE_STATE_CELL).addTo(this)
                }
            }
            is PageState.Failure -> {
                super.addModels(models)
                // needImage is true only when no recipe rows sit above this cell, so a failure
                // after some pages have loaded shows a compact cell under the list.
                PageStateCell(
                    state = pageSate,
                    needImage = models.isEmpty(),
                    handler = listener::doRetry
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.NeedLogin -> {
                // This branch never calls super.addModels, so the recipe rows are hidden and only
                // the login prompt is shown.
                PageStateCell(
                    state = pageSate,
                    handler = listener::showLoginPage
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.Loading -> {
                super.addModels(models)
                LoadingEpoxyCell(
                    state = RequestState.Loading()
                ).id(CellIds.LOADING_CELL).addTo(this)
            }
            else -> {
                super.addModels(models)
            }
        }
    }

    /**
     * The default Empty state falls through to the else branch, which shows only the rows and no
     * status cell.
     */
    var pageSate: PageState = PageState.Empty()
        set(value) {
            field = value
            requestModelBuild()
        }

    interface Listener : RecipeCellListener, ControllerListener

    /**
     * Each status cell uses a fixed id, so a later build replaces the earlier cell rather than
     * adding another.
     */
    private object CellIds {
        const val PAGE_STATE_CELL = "cell_page_state"
        const val LOADING_CELL = "cell_loading"
    }
}
