/*
 * Builds the Epoxy list for the saved-recipes screen from paged UIRecipe items plus a screen-level
 * PageState. PagingDataEpoxyController supplies the recipe models, one RecipeCell per item through
 * buildItemModel, and addModels wraps them. It adds a search field above the items and a status or
 * loading cell below them, or replaces the list with a single status cell. Which layout is used is
 * chosen only by pageState. The search, retry, login and guide callbacks all go to the one
 * Listener.
 */
package com.tornevia.android.recipebox.ui.saved

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.RequestState
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.LoadingEpoxyCell
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.ui.cell.RecipeCell
import com.tornevia.android.recipebox.ui.cell.RecipeCellListener
import com.tornevia.android.recipebox.ui.cell.SearchFieldCell

class SavedRecipeController(
    private val context: Context,
    private val listener: Listener
) : PagingDataEpoxyController<UIRecipe>() {

    interface Listener : ControllerListener, RecipeCellListener {
        fun onSearch(text: String)
    }

    private object CellIds {
        const val PAGE_STATE_CELL = "cell_page_state"
        const val LOADING_CELL = "cell_loading"
    }

    /**
     * Setting an equal value does nothing. Only NeedLogin, Failure, NotFound and NeedPermission
     * force a rebuild. Other states, such as Loading, are stored and appear on the next build.
     */
    var pageState: PageState = PageState.Empty()
        set(value) {
            if (field != value) {
                field = value
                if (value is PageState.NeedLogin ||
                    value is PageState.Failure ||
                    value is PageState.NotFound ||
                    value is PageState.NeedPermission
                ) requestModelBuild()
            }
        }

    /**
     * Setting this does not rebuild. It only fills the search field on the next build.
     */
    var queryText = ""

    /**
     * Requires a non-null item. The id is derived from the recipe id, for example "cell_42", so
     * Epoxy can match rows across builds.
     */
    override fun buildItemModel(currentPosition: Int, item: UIRecipe?): EpoxyModel<*> {
        return RecipeCell(
            avatar = item!!.avatar,
            name = item.name,
            tags = "",
            item = item,
            listener = listener
        ).id("cell_${item.id}")
    }

    /**
     * Each branch returns right after adding its cells, so at most one status cell, which shares
     * PAGE_STATE_CELL, is ever added.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        when (pageState) {
            is PageState.NeedLogin -> {
                PageStateCell(
                    state = pageState
                ) { listener.showLoginPage() }.id(CellIds.PAGE_STATE_CELL).addTo(this)
                return
            }
            is PageState.Failure -> {
                SearchFieldCell(queryText) {
                    listener.onSearch(it)
                }.id("cell_search").addTo(this)
                super.addModels(models)
                // Below any loaded items. The image is shown only when nothing loaded, for example
                // a failure on the first page with zero items.
                PageStateCell(
                    state = pageState,
                    needImage = models.isEmpty()
                ) { listener.doRetry() }.id(CellIds.PAGE_STATE_CELL).addTo(this)
                return
            }
            is PageState.NotFound, is PageState.NeedPermission -> {
                // These states drop the search field and items and show only the status cell.
                PageStateCell(
                    state = pageState,
                    needImage = true
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
                return
            }
            is PageState.Loading -> {
                SearchFieldCell(queryText) {
                    listener.onSearch(it)
                }.id("cell_search").addTo(this)
                super.addModels(models)
                // The spinner appears only under existing items, meaning while a later page loads.
                // An empty first load shows just the search field.
                if (models.isNotEmpty()) {
                    LoadingEpoxyCell(
                        state = RequestState.Loading()
                    ).id(CellIds.LOADING_CELL).addTo(this)
                }
                return
            }
            else -> {
                SearchFieldCell(queryText) {
                    listener.onSearch(it)
                }.id("cell_search").addTo(this)
                super.addModels(models)
                // Called on every build that has items, not only the first one.
                if (models.isNotEmpty()) {
                    listener.firstPageIsDone()
                } else {
                    // With no items and no error, shows an empty state whose button opens the
                    // recipe guide.
                    PageStateCell(
                        state = PageState.Empty(),
                        buttonText = context.getString(R.string.recipe_guide)
                    ) {
                        listener.goToGuidePage("https://docs.example/guide/recipe")
                    }.id(CellIds.PAGE_STATE_CELL).addTo(this)
                }
            }
        }
    }
}
