/*
 * Builds the Epoxy list for paged recipe search results and adds a state cell chosen from pageSate
 * around the paged rows. Setting pageSate triggers a rebuild. addModels then decides whether the
 * rows appear and which cell follows them: a login prompt, an empty notice, a retry cell or a
 * loading cell.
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

class SearchRecipeController (
    private val listener: Listener
) : PagingDataEpoxyController<UIRecipe>() {
    /**
     * The list starts in Empty, which renders like Success until another state is set.
     */
    var pageSate: PageState = PageState.Empty()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The id comes from the recipe id, so a recipe with id 42 gets "cell_42". This lets Epoxy
     * match the same recipe across rebuilds.
     */
    override fun buildItemModel(currentPosition: Int, item: UIRecipe?): EpoxyModel<*> {
        return SaveRecipeCell(
            isSaved = item!!.isSaved,
            item = item,
            listener = listener
        ).id("cell_${item.id}")
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // NeedLogin drops the result rows entirely and shows only the login cell, whose handler
        // calls showLoginPage.
        if (pageSate is PageState.NeedLogin)
            PageStateCell(
                state = pageSate,
                handler = { listener.showLoginPage() }
            ).id(CellIds.PAGE_STATE_CELL).addTo(this)
        else if (pageSate is PageState.Success) {
            super.addModels(models)
            if (models.isEmpty()) {
                PageStateCell(
                    state = PageState.Empty()
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
        } else if (pageSate is PageState.Failure) {
            // Failure keeps rows that are already loaded and appends a retry cell. needImage is
            // true only when there are no rows, such as after a failed first page.
            super.addModels(models)
            PageStateCell(
                state = pageSate,
                needImage = models.isEmpty(),
                handler = { listener.doRetry() }
            ).id(CellIds.PAGE_STATE_CELL).addTo(this)
        } else if (pageSate is PageState.Loading) {
            // Loading keeps the current rows and appends a loading cell below them.
            super.addModels(models)
            LoadingEpoxyCell(RequestState.Loading())
                .id(CellIds.LOADING_CELL).addTo(this)
        } else {
            // Any other state, including the initial Empty, renders the same way as Success.
            super.addModels(models)
            if (models.isEmpty()) {
                PageStateCell(
                    state = PageState.Empty()
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
        }
    }

    /**
     * The fixed ids keep each state cell's identity across rebuilds, so Epoxy updates the cell in
     * place instead of recreating it.
     */
    private object CellIds {
        const val PAGE_STATE_CELL = "cell_page_state"
        const val LOADING_CELL = "cell_loading"
    }

    interface Listener: ControllerListener, RecipeCellListener
}
