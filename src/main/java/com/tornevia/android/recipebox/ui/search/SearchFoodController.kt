/*
 * Shows a paged list of Food items with Epoxy, plus one status cell picked from the current page
 * state. Paging turns each item into a model through buildItemModel, then addModels decides which
 * status cell goes with them. Setting pageSate starts a new build, so that choice is made again.
 * Food clicks, retry and login requests go out through the Listener given to the constructor.
 */
package com.tornevia.android.recipebox.ui.search

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.databinding.CellFoodBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.RequestState
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.LoadingEpoxyCell
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class SearchFoodController(
    private val listener: Listener
) : PagingDataEpoxyController<Food>() {

    private object CellIds {
        const val LOADING_CELL = "cell_loading"
        const val PAGE_STATE_CELL = "cell_page_state"
    }

    /**
     * Every assignment requests a model build, even when the same state is set again.
     */
    var pageSate: PageState = PageState.Empty()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildItemModel(currentPosition: Int, item: Food?): EpoxyModel<*> {
        // The id comes from the food id, for example 42 gives "cell_42", so Epoxy can match the
        // same food across builds.
        return Cell(item!!) { listener.onClickFoodCell(it) }.id("cell_${item.id}")
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // NeedLogin shows only the login prompt and drops the paged items; every other state keeps
        // them.
        when (pageSate) {
            is PageState.NeedLogin -> {
                PageStateCell(pageSate, handler = { listener.showLoginPage() }).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.Success -> {
                super.addModels(models)
                // The empty cell appears only when the page has no items.
                if (models.isEmpty()) PageStateCell(PageState.Empty()).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.Failure -> {
                super.addModels(models)
                // needImage is true only when no items are shown, so a failure after some items
                // have loaded shows a compact retry cell.
                PageStateCell(pageSate, needImage = models.isEmpty(), handler = { listener.doRetry() }).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.Loading -> {
                super.addModels(models)
                // The loading cell goes after the items already loaded.
                LoadingEpoxyCell(RequestState.Loading()).id(CellIds.LOADING_CELL).addTo(this)
            }
            else -> {
                super.addModels(models)
                if (models.isEmpty()) PageStateCell(PageState.Empty()).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
        }
    }

    private data class Cell(
        val item: Food,
        val listener: (Food) -> Unit
    ) : ViewBindingKotlinModel<CellFoodBinding>(R.layout.cell_food) {
        override fun CellFoodBinding.bind() {
            textName.text = item.name
            textSub.text = root.context.getString(R.string.value_per_g, item.energy)
                root.setOnClickListener { listener.invoke(item) }
        }
    }

    /**
     * showLoginPage and doRetry, called above, come from ControllerListener.
     */
    interface Listener : ControllerListener {
        fun onClickFoodCell(item: Food)
    }

}
