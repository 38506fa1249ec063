/*
 * Builds the pantry list for Epoxy from mutable fields that the caller sets before requesting a
 * model build; assigning them does not rebuild anything by itself. When footLoading reports empty,
 * only a placeholder cell is shown. Otherwise the list is a count header, one PantryCell per item
 * and, only after a failed load, a retry footer. Every cell sends taps, long presses, checkbox
 * changes and amount steps to the shared Listener. In action mode each cell swaps its action
 * button for a selection checkbox.
 */
package com.tornevia.android.recipebox.pantry.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiPantryItem
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.common.presentation.widget.SectionHeadTextRLCell
import com.tornevia.android.recipebox.databinding.CellPantryItemBinding
import kotlin.math.abs

class PantryEpoxyController : EpoxyController() {
    var checkedIds: Set<Long> = emptySet()
    var items: List<UiPantryItem> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()
    var actionMode: Boolean = false
    /**
     * Must be assigned before the first build, because every cell and the footer capture it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    override fun buildModels() {
        if (footLoading.empty) {
            EmptyCell().id("empty_cell").addTo(this)
        } else {
            val sectionHead = SectionHeadTextRLCell(
                leftText = "共 ${items.size}",
                rightText = "长按可进行批量操作"
            )
            sectionHead.id("section_head").addTo(this)
            // Each model id is "cell_" plus the itemId, so an item with itemId 5 keeps the id
            // cell_5 across rebuilds and Epoxy can match it to its earlier model.
            items.forEach { item ->
                PantryCell(
                    item = item,
                    actionMode = actionMode,
                    isSelected = actionMode && checkedIds.contains(item.itemId),
                    listener = listener
                ).id("cell_${item.itemId}").addTo(this)
            }
            // A footer is built only for a failed load, and its retry calls onRetry; other loading
            // states get no footer.
            FootLoadingCell(footLoading) { listener.onRetry() }
                .id("foot_loading_cell").addIf(footLoading.failure, this)
        }
    }

    private data class PantryCell(
        private val item: UiPantryItem,
        private val actionMode: Boolean,
        private val isSelected: Boolean,
        private val listener: Listener,
    ) : ViewBindingKotlinModel<CellPantryItemBinding>(R.layout.cell_pantry_item) {

        override fun CellPantryItemBinding.bind() {
            // Outside action mode a click opens the item. In action mode it toggles the checkbox
            // instead, which then reports onCheckPantryCell through the listener set below.
            root.setOnClickListener {
                if (!actionMode) {
                    listener.onClickPantryCell(item)
                } else {
                    checkbox.isChecked = !checkbox.isChecked
                }
            }
            // In action mode the long press is reported as unhandled; only outside action mode
            // does it reach onLongClickPantryCell.
            root.setOnLongClickListener {
                if (!actionMode) {
                    listener.onLongClickPantryCell(item)
                    true
                } else {
                    false
                }
            }
            buttonAction.visibility = if (!actionMode) View.VISIBLE else View.GONE
            buttonAction.setOnClickListener {
                listener.onClickPantryCellActionButton(item)
            }
            // The old listener is removed before isChecked is set. A recycled view may still hold
            // another item's listener, and the programmatic change would otherwise report a
            // spurious check event.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.visibility = if (actionMode) View.VISIBLE else View.GONE
            checkbox.isChecked = isSelected
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                listener.onCheckPantryCell(item, isChecked)
            }
            chipTag.setOnClickListener {
                listener.onClickPantryCellCategory(item)
            }
            textName.text = item.name
            textQuantity.text = "${item.quantity}${item.unit}"
            textQuantity.visibility = if (item.quantityIsValid) View.VISIBLE else View.GONE
            layoutAmount.visibility = if (item.amountIsValid) View.VISIBLE else View.GONE
            textAmount.text = "${item.amount}${item.unit}"
            // Minus is disabled once the amount is zero or less, so at 0 only plus stays enabled;
            // the buttons send steps of -1 and +1.
            buttonMinus.isEnabled = item.amount > 0
            buttonMinus.setOnClickListener {
                listener.onClickPantryCellAmountButton(item, -1)
            }
            buttonPlus.setOnClickListener {
                listener.onClickPantryCellAmountButton(item, 1)
            }
            textDescription.text = item.description
            textDescription.visibility = if (item.description.isNotBlank()) View.VISIBLE else View.GONE
            chipTag.text = "#${item.category}"
            chipTag.visibility = if (item.category.isNotBlank()) View.VISIBLE else View.GONE
            textPurchase.text = "购买时间：${item.purchase}"
            textPurchase.visibility = if (item.purchase.isNotBlank()) View.VISIBLE else View.GONE
            // The label depends on both isExpired and the sign of expires. Expired with 0 reads as
            // today, expired with -3 shows 3 days past through abs, and not expired with 4 shows 4
            // days left. Any other mix, such as not expired with 0, gives an empty label.
            textExpires.text = when {
                (item.isExpired && item.expires == 0L) -> "(今天过期)"
                (item.isExpired && item.expires < 0L) -> "(已过期${abs(item.expires)}天)"
                (!item.isExpired && item.expires > 0L) -> "(${item.expires}天后过期)"
                else -> ""
            }
            val textColor =
                if (item.isExpired) MaterialColors.getColor(root, R.attr.colorError)
                else MaterialColors.getColor(root,
                    com.google.android.material.R.attr.colorOnSurfaceVariant)
            textExpires.setTextColor(textColor)
        }
    }

    interface Listener {
        fun onRetry()
        fun onClickPantryCell(item: UiPantryItem)
        fun onClickPantryCellActionButton(item: UiPantryItem)
        fun onClickPantryCellAmountButton(item: UiPantryItem, count: Int)
        fun onClickPantryCellCategory(item: UiPantryItem)
        fun onLongClickPantryCell(item: UiPantryItem)
        fun onCheckPantryCell(item: UiPantryItem, isChecked: Boolean)
    }
}
