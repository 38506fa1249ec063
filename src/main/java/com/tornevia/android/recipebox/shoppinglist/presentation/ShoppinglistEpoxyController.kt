/*
 * Turns the shopping list state into Epoxy rows: an optional empty placeholder, one row per
 * UiShoppinglistItem chosen by its subtype, and an optional retry footer. buildModels reads items
 * and footLoading, so both should be set before a build. Row clicks, checkbox changes, header
 * buttons and retry are all forwarded to the Listener.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.text.color
import androidx.core.text.toSpanned
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiShoppinglistItem
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.recipebox.common.presentation.widget.SpaceCell
import com.tornevia.android.recipebox.databinding.CellShoppinglistCheckedSectionHeadBinding
import com.tornevia.android.recipebox.databinding.CellShoppinglistItemBinding

class ShoppinglistEpoxyController : EpoxyController() {

    /**
     * Must be assigned before any build that creates a CheckedHead or item row, since those read
     * it at once.
     */
    lateinit var listener: Listener
    var items: List<UiShoppinglistItem> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading(false, true)

    override fun buildModels() {
        // addIf adds the model only when the flag is true, so the placeholder appears only for an
        // empty result.
        EmptyCell().id("empty_cell").addIf(footLoading.empty, this)
        // Each row needs a stable, unique id for Epoxy diffing. Sections and items reuse their own
        // ids, and spaces have none so they use their position; a Space at index 3 becomes
        // "space_3". Sections with recipeId 0 or below get no button label.
        items.forEachIndexed { i, item ->
            val cell = when (item) {
                is UiShoppinglistItem.NormalHead -> SectionHeadCell(
                    item.name,
                    if (item.recipeId > 0) "查看" else null,
                    { listener.onclickViewRecipeButton(item.recipeId) }
                ).id("section_head_${item.id}")
                is UiShoppinglistItem.CheckedHead -> CheckedHead(listener).id("checked_head")
                is UiShoppinglistItem.Item -> ShoppinglistItemCell(item, listener).id(item.id)
                is UiShoppinglistItem.Space -> SpaceCell(32).id("space_$i")
            }
            cell.addTo(this)
        }
        // The retry footer is added only when footLoading.failure is set, and its action goes to
        // listener.onRetry.
        FootLoadingCell(footLoading) {
            listener.onRetry()
        }.id("cell_foot")
            .addIf(footLoading.failure, this)
    }

    /**
     * As a data class it is compared by its listener, which decides whether Epoxy rebinds the row.
     */
    private data class CheckedHead(
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellShoppinglistCheckedSectionHeadBinding>(R.layout.cell_shoppinglist_checked_section_head) {
        override fun CellShoppinglistCheckedSectionHeadBinding.bind() {
            button.setOnClickListener {
                listener.onClickCheckedSectionHeadButton()
            }
        }
    }

    data class ShoppinglistItemCell(
        val item: UiShoppinglistItem.Item,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellShoppinglistItemBinding>(R.layout.cell_shoppinglist_item) {
        override fun CellShoppinglistItemBinding.bind() {
            root.setOnClickListener {
                listener.onClickCell(item)
            }
            // Removing the old listener first stops a recycled checkbox from reporting the
            // previous item's state when isChecked is set below.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = item.checked
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                listener.onCheckCell(item, isChecked)
            }
            val colorPrimary = MaterialColors.getColor(root, com.google.android.material.R.attr.colorOnSurface)
            val colorSecondary = MaterialColors.getColor(root, com.google.android.material.R.attr.colorOnSurfaceVariant)
            // Checked items dim their name to the variant color; the quantity is always drawn in
            // that color.
            val nameColor = if (item.checked) colorSecondary else colorPrimary
            textName.text = SpannableStringBuilder().apply {
                color(nameColor) { append(item.name).append("  ") }
                color(colorSecondary) { append(item.quantityAndUnit) }
            }.toSpanned()
            textComment.text = item.description
            // A blank description hides the comment line so it leaves no empty space.
            textComment.visibility = if (item.description.isBlank()) View.GONE else View.VISIBLE
        }
    }

    interface Listener {
        fun onRetry()
        fun onCheckCell(item: UiShoppinglistItem.Item, isChecked: Boolean)
        fun onClickCheckedSectionHeadButton()
        fun onClickCell(item: UiShoppinglistItem.Item)
        fun onclickViewRecipeButton(id: Long)
    }
}
