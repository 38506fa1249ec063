/*
 * Turns paged recipes into an Epoxy list for a topic screen, with a header for the current topic
 * and a state cell chosen by pageState. buildItemModel turns each paged recipe into a savable
 * recipe cell. On each build, addModels first adds the header when topic is set, then mixes,
 * replaces or extends the paged cells according to pageState. Setting topic, or a pageState
 * outside the four listed in the setter, does not request a build, so that change appears on the
 * next build.
 */
package com.tornevia.android.recipebox.ui.topic

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.Topic
import com.tornevia.android.recipebox.databinding.CellTopicHeaderBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.RequestState
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.LoadingEpoxyCell
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.ui.cell.RecipeCellListener
import com.tornevia.android.recipebox.ui.cell.SaveRecipeCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class TopicController(private val listener: Listener) :
    PagingDataEpoxyController<UIRecipe>() {

    var topic: Topic? = null

    /**
     * An equal value is ignored, so reassigning the same state causes no extra build.
     */
    var pageState: PageState = PageState.Empty()
        set(value) {
            if (field != value) {
                field = value
                // Only these four states rebuild right away, because each replaces or adds a state
                // cell that no paging update would bring in.
                if (value is PageState.NeedLogin ||
                    value is PageState.Failure ||
                    value is PageState.NotFound ||
                    value is PageState.NeedPermission
                ) requestModelBuild()
            }
        }

    /**
     * Requires a non-null item; a recipe with id 42 gets the model id "cell_42", so the cell keeps
     * its identity across pages and rebuilds.
     */
    override fun buildItemModel(currentPosition: Int, item: UIRecipe?): EpoxyModel<*> {
        return SaveRecipeCell(
            item!!.isSaved,
            item,
            listener
        ).id("cell" + "_${item.id}")
    }

    @SuppressLint("CheckResult")
    override fun addModels(models: List<EpoxyModel<*>>) {
        // Added before any state branch so the header sits at the top in every state.
        topic?.let {
            HeaderCell(it).id("header").addTo(this)
        }
        when (pageState) {
            is PageState.NeedLogin -> {
                // With NeedLogin the paged recipes are left out, and only the login prompt is
                // shown.
                PageStateCell(
                    pageState,
                    handler = {
                        listener.showLoginPage()
                    }
                ).id(CellIds.PAGE_STATE_CELL)
                    .addTo(this)
            }
            is PageState.Failure -> {
                // On failure, the recipes already loaded stay visible with the retry cell below
                // them, and the image shows only when no recipe has loaded.
                super.addModels(models)
                PageStateCell(
                    pageState,
                    needImage = models.isEmpty(),
                    handler = {
                        listener.doRetry()
                    }
                )
                    .id(CellIds.PAGE_STATE_CELL)
                    .addTo(this)
            }
            is PageState.NotFound,
            is PageState.NeedPermission -> {
                // These states hide all recipes and have no handler, so the cell only informs.
                PageStateCell(
                    pageState,
                    needImage = true
                )
                    .id(CellIds.PAGE_STATE_CELL)
                    .addTo(this)
            }
            is PageState.Loading -> {
                super.addModels(models)
                // The loading footer is added only below existing recipes, so an empty first load
                // shows nothing but the header.
                if (models.isNotEmpty()) {
                    LoadingEpoxyCell(RequestState.Loading())
                        .id(CellIds.LOADING_CELL)
                        .addTo(this)
                }
            }
            else -> {
                super.addModels(models)
                // For Empty and any state not named above, recipes are shown, or an empty-state
                // cell when there are none.
                if (models.isEmpty()) {
                    PageStateCell(
                        PageState.Empty()
                    )
                        .id(CellIds.PAGE_STATE_CELL)
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Fixed ids let Epoxy treat the state or loading cell as the same model from one build to the
     * next, and only one branch adds each id per build.
     */
    private object CellIds {
        const val LOADING_CELL = "cell_loading"
        const val PAGE_STATE_CELL = "cell_page_state"
    }

    /**
     * As a data class it compares equal by topic, so an unchanged topic yields an equal model on
     * each build.
     */
    private data class HeaderCell(
        val topic: Topic
    ) : ViewBindingKotlinModel<CellTopicHeaderBinding>(R.layout.cell_topic_header) {
        override fun CellTopicHeaderBinding.bind() {
            textTitle.text = topic.name
            textDesc.text = topic.description
            textCount.text = root.context.getString(R.string.recipe_count, topic.recipeCount)
        }
    }

    interface Listener : ControllerListener, RecipeCellListener
}
