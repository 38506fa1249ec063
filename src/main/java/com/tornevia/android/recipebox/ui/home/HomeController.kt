/*
 * Shows a paged list of topics as full-width carousel cells, with a state cell or loading cell
 * added depending on `pageState`. The `pageState` setter asks for a rebuild only for the login,
 * failure, not-found and permission states; other states show up on the next rebuild that paging
 * triggers. `addModels` decides for each state whether the paged topic models are kept and which
 * extra cell goes after them. `buildItemModel` turns each topic into a `CarouselCell` whose click
 * is passed to the listener.
 */
package com.tornevia.android.recipebox.ui.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.Topic
import com.tornevia.android.recipebox.databinding.CellTopicCarouselBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.RequestState
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.LoadingEpoxyCell
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class HomeController(val listener: Listener) : PagingDataEpoxyController<Topic>() {

    private object CellIds {
        const val PAGE_STATE_CELL = "cell_page_state"
        const val LOADING_CELL = "cell_loading"
    }

    var pageState: PageState = PageState.Empty()
        set(value) {
            // The value is stored and acted on only when it differs from the current one (by
            // `!=`), so setting the same state again does nothing.
            if (field != value) {
                field = value
                // Loading and Empty do not rebuild on their own; they appear on the next build
                // that new paging data triggers.
                if (value is PageState.NeedLogin
                    || value is PageState.Failure
                    || value is PageState.NotFound
                    || value is PageState.NeedPermission
                ) requestModelBuild()
            }
        }

    interface Listener : ControllerListener {
        fun onClickTopicCell(topic: Topic)
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // For NeedLogin, NotFound and NeedPermission, `super.addModels` is not called, so any
        // loaded topics are hidden and only the state cell shows.
        when (pageState) {
            is PageState.NeedLogin -> {
                PageStateCell(state = pageState) {
                    listener.showLoginPage()
                }.id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.Failure -> {
                super.addModels(models)
                // The image shows only when no topics are loaded; for example, if the second page
                // fails, the first page's topics stay and a retry cell without an image follows
                // them.
                PageStateCell(state = pageState, needImage = models.isEmpty()) {
                    listener.doRetry()
                }.id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.NotFound, is PageState.NeedPermission -> {
                PageStateCell(state = pageState, needImage = true)
                    .id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.Loading -> {
                // Loaded topics are kept so that loading the next page adds a footer instead of
                // clearing the list.
                super.addModels(models)
                // the loading should be shown only when it's not an empty page
                if (models.isNotEmpty()) {
                    LoadingEpoxyCell(RequestState.Loading())
                        .id(CellIds.LOADING_CELL).addTo(this)
                }
            }
            else -> {
                // This branch covers Empty and any other state, and it calls `firstPageIsDone` on
                // every build that reaches it, not just once.
                super.addModels(models)
                // add empty cell when and only when it's an empty page
                if (models.isEmpty()) {
                    PageStateCell(state = PageState.Empty())
                        .id(CellIds.PAGE_STATE_CELL).addTo(this)
                }
                // first page loading completed
                listener.firstPageIsDone()
            }
        }
    }

    /**
     * The id comes from the topic's `id`, so each topic keeps a stable model id between builds.
     */
    override fun buildItemModel(currentPosition: Int, item: Topic?): EpoxyModel<out View> =
        CarouselCell(item!!) { listener.onClickTopicCell(it) }.id("cell_${item.id}")

    data class CarouselCell(val item: Topic, private val clickHandler: (Topic) -> Unit) :
        ViewBindingKotlinModel<CellTopicCarouselBinding>(R.layout.cell_topic_carousel) {
        // Returning the full span count makes each carousel take a whole row in a grid layout.
        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
            return totalSpanCount
        }

        override fun CellTopicCarouselBinding.bind() {
            root.setOnClickListener {
                clickHandler(item)
            }
            // Leading and trailing whitespace is trimmed from the name before it is displayed.
            textTitle.text = item.name.trim()
            chip.text = root.context.getString(R.string.recipe_count, item.recipeCount)
            // Glide loads the avatar into the image view for this cell and shows the placeholder
            // until the image arrives.
            Glide.with(root.context).load(item.avatar)
                .placeholder(R.drawable.image_placeholder)
                .into(imageAvatar)
        }
    }
}
