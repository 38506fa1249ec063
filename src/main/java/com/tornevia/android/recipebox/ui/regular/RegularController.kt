/*
 * Shows the regular-plan screen as an Epoxy list: either one full-screen cell for a login,
 * failure, not-found or permission state, or one header per plan item followed by a horizontal
 * carousel of that item's recipes. The host sets pageState and items. Setting items always
 * schedules a rebuild, while pageState schedules one only for those four states. Header clicks,
 * recipe clicks and retry or login requests all go back to the host through Listener.
 */
package com.tornevia.android.recipebox.ui.regular

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RegularPlanRecipe
import com.tornevia.android.recipebox.databinding.CellRecipe2Binding
import com.tornevia.android.recipebox.databinding.CellWeekPlanHeadBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class RegularController constructor(
    val listener: Listener,
    val context: Context
) : EpoxyController() {

    /**
     * The four page states each draw a single PageStateCell and hide the list. Any other state,
     * such as Empty, draws the list from items.
     */
    override fun buildModels() {
        when (pageState) {
            is PageState.NeedLogin -> {
                PageStateCell(pageState, handler = {
                    listener.showLoginPage()
                }).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.Failure,
            -> {
                PageStateCell(pageState, handler = {
                    listener.doRetry()
                }).id(CellIds.PAGE_STATE_CELL).addTo(this)

            }
            is PageState.NotFound,
            is PageState.NeedPermission,
            -> {
                // These two states offer no action, so no handler is passed and only an image is
                // shown.
                PageStateCell(pageState, needImage = true).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            else -> {
                setupItems()
            }
        }
    }

    /**
     * Headers use the list position in their ids and recipe cells use the recipe id. Every item
     * gets a header, even when it has no recipes.
     */
    private fun setupItems() {
        items.forEachIndexed { index, item ->
            val headModel = HeadCell(
                item,
                item.items.size,
            ) { _item, isAction ->
                listener.onClickHead(_item, isAction)
            }.id("head_${index}")
            headModel.addTo(this)

            // An item with no recipes adds no carousel. Its header shows that it is empty instead.
            if (item.items.isNotEmpty()) {
                val models = item.items.map { it ->
                    RecipeCell(it.avatar, it.name, it.tag, it, listener)
                        .id("cell_${it.id}")
                }
                // 1.9 views on screen shows one full recipe card and most of the next, which hints
                // that the row scrolls.
                CarouselModel_()
                    .numViewsToShowOnScreen(1.9f)
                    .id("carousel_$index")
                    .paddingDp(8)
                    .models(models)
                    .addTo(this)
            }
        }
    }

    /**
     * An equal value returns early, so repeating a state does not rebuild. Non-listed states also
     * skip the rebuild here and rely on the items setter to redraw.
     */
    var pageState: PageState = PageState.Empty()
        set(value) {
            if (field == value) {
                return
            }
            field = value
            when (value) {
                is PageState.NeedLogin, is PageState.Failure, is PageState.NotFound, is PageState.NeedPermission -> requestModelBuild()
                else -> {}
            }
        }

    /**
     * Every assignment schedules a rebuild, even when the new list equals the old one.
     */
    var items: List<UIPlanItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    interface Listener : ControllerListener {
        fun onClickHead(item: UIPlanItem, isAction: Boolean)
        fun onClickRecipeCell(item: RegularPlanRecipe)
        fun onClickRecipeCellAction(item: RegularPlanRecipe)
    }

    /**
     * As a data class, it compares by item, count and listener, which Epoxy uses to decide whether
     * to rebind.
     */
    private data class HeadCell(
        private val item: UIPlanItem,
        private val childrenCount: Int,
        val listener: (UIPlanItem, Boolean) -> Unit
    ) : ViewBindingKotlinModel<CellWeekPlanHeadBinding>(
        R.layout.cell_week_plan_head
    ) {

        override fun CellWeekPlanHeadBinding.bind() {
            val textColor = MaterialColors.getColor(root, R.attr.colorOnSurface)
            val secondaryTextColor = MaterialColors.getColor(root, android.R.attr.textColorSecondary)
            textView.text = root.context.getString(R.string.regular_plan_day_text, item.dateAt)
            // A day with recipes uses the normal on-surface color. An empty day is dimmed and
            // shows a divider line in place of its missing carousel.
            if (childrenCount > 0) {
                textView.setTextColor(textColor)
            } else {
                textView.setTextColor(secondaryTextColor)
            }
            iconToday.isVisible = false
            dividerLine.root.isVisible = childrenCount <= 0

            // The row and its action button report the same item and differ only in the isAction
            // flag: false for the row, true for the button.
            root.setOnClickListener {
                listener(item, false)
            }
            buttonAction.setOnClickListener {
                listener(item, true)
            }
        }

        // The head always spans the full row
        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    }

    /**
     * The avatar, name and tag are passed alongside item but are read only here, so they drive
     * binding and equality.
     */
    private data class RecipeCell(
        private val avatar: String,
        private val name: String,
        private val tag: String,
        private val item: RegularPlanRecipe,
        val listener: Listener
    ) : ViewBindingKotlinModel<CellRecipe2Binding>(R.layout.cell_recipe2) {

        override fun CellRecipe2Binding.bind() {
            textTitle.text = name
            root.setOnClickListener {
                listener.onClickRecipeCell(item)
            }
            buttonAction.setOnClickListener {
                listener.onClickRecipeCellAction(item)
            }
            // The placeholder shows while the avatar URL loads, and stays if the load fails.
            Glide.with(root.context).load(avatar)
                .placeholder(R.drawable.image_placeholder).into(imageAvatar)
            // A tag of "soup" shows as "#soup". A blank tag clears the chip text rather than
            // showing a bare "#".
            chip.text = if (tag.isBlank()) "" else "#$tag"
        }
    }

    /**
     * Every page state shares this one id, so switching between them replaces the cell in place.
     */
    private object CellIds {
        const val PAGE_STATE_CELL = "cell_page_state"
    }
}
