/*
 * Builds the recipe-collection list as Epoxy models, showing either one state cell (login,
 * failure, not found, permission, empty) or one clickable cell per collection, with failures
 * keeping the loaded collections above the state cell. The fragment pushes pageState and items
 * into the setters, which decide when to rebuild. Taps and button presses go back through
 * Listener, and a build that shows items also calls firstPageIsDone.
 */
package com.tornevia.android.recipebox.ui.saved

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.databinding.CellCollectionFullBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class SavedCollectionController(
    private val listener: Listener,
    val context: Context
) : EpoxyController() {
    var pageState: PageState = PageState.Empty()
        set(value) {
            // Equal states are ignored, and only NeedLogin, Failure, NotFound and NeedPermission
            // rebuild at once. Other states such as Empty or Loading appear on the next rebuild,
            // which an items assignment triggers.
            if (field != value) {
                field = value
                if (value is PageState.NeedLogin
                    || value is PageState.Failure
                    || value is PageState.NotFound
                    || value is PageState.NeedPermission
                ) requestModelBuild()
            }
        }

    var items: List<RecipeCollection> = listOf()
        set(value) {
            // Every assignment rebuilds, even when the new list equals the old one.
            field = value
            requestModelBuild()
        }

    private object CellIds {
        /**
         * Every branch uses this one id, so a build holds at most one state cell.
         */
        const val PAGE_STATE_CELL = "cell_page_state"
    }

    interface Listener : ControllerListener {
        fun onClickCell(item: RecipeCollection)
    }

    override fun buildModels() {
        when (pageState) {
            is PageState.NeedLogin -> {
                PageStateCell(
                    state = pageState,
                    handler = { listener.showLoginPage() }
                ).id(CellIds.PAGE_STATE_CELL)
                    .addTo(this@SavedCollectionController)
            }
            is PageState.Failure -> {
                // Loaded collections stay visible under a failure. The image is shown only when
                // there are none, so a failed refresh with 3 loaded collections gives 3 cells plus
                // a compact retry cell.
                setupItems()
                PageStateCell(
                    state = pageState,
                    needImage = items.isEmpty(),
                    handler = { listener.doRetry() }
                ).id(CellIds.PAGE_STATE_CELL)
                    .addTo(this@SavedCollectionController)
            }
            is PageState.NotFound, is PageState.NeedPermission -> {
                PageStateCell(
                    state = pageState,
                    needImage = true,
                ).id(CellIds.PAGE_STATE_CELL)
                    .addTo(this@SavedCollectionController)
            }
            else -> {
                // This branch covers every remaining state. With items, the cells are built and
                // firstPageIsDone runs on every such build, which lets the fragment restore its
                // scroll. With no items, an empty-state cell offers the guide link.
                if (items.isNotEmpty()) {
                    setupItems()
                    listener.firstPageIsDone()
                } else {
                    PageStateCell(
                        state = PageState.Empty(),
                        buttonText = context.getString(R.string.collection_guide_text),
                        needImage = (items.isEmpty()),
                        handler = {
                            listener.goToGuidePage("https://app.example/guide/collection")
                        }
                    ).id(CellIds.PAGE_STATE_CELL)
                        .addTo(this@SavedCollectionController)
                }
            }
        }
    }

    private fun setupItems() {
        // Each cell id is "cell_" plus the collection id, so collection ids must be unique within
        // items.
        items.forEach { collection ->
            Cell(collection) { listener.onClickCell(it) }
                .id("cell_${collection.id}")
                .addTo(this@SavedCollectionController)
        }
    }

    /**
     * Being a data class, equality covers both item and callback, and Epoxy compares models by
     * that equality when it diffs.
     */
    private data class Cell(
        private val item: RecipeCollection,
        private val callback: (RecipeCollection) -> Unit
    ) : ViewBindingKotlinModel<CellCollectionFullBinding>(R.layout.cell_collection_full) {
        override fun CellCollectionFullBinding.bind() {
            root.setOnClickListener { callback(item) }
            textTitle.text = item.name
            textCaption.text = root.context.getString(R.string.recipe_count, item.recipeCount)
            // avatars is a comma-separated list, and only its first four entries are used. For
            // "a,b", image1 and image2 load a and b, while image3 and image4 get null and so show
            // the placeholder.
            item.avatars.split(",").run {
                val avatar1 = getOrNull(0)
                val avatar2 = getOrNull(1)
                val avatar3 = getOrNull(2)
                val avatar4 = getOrNull(3)
                with(Glide.with(root.context)) {
                    load(avatar1).placeholder(R.drawable.image_placeholder).into(image1)
                    load(avatar2).placeholder(R.drawable.image_placeholder).into(image2)
                    load(avatar3).placeholder(R.drawable.image_placeholder).into(image3)
                    load(avatar4).placeholder(R.drawable.image_placeholder).into(image4)
                }
            }
        }
    }
}
