/*
 * Renders shopping lists as an Epoxy list: one selectable row per list, then a footer that shows
 * loading or a retry action. The host sets currentId, items and footLoading, then triggers a
 * rebuild. Listener is lateinit and each row reads it when built, so it must be assigned before
 * any build that has items. Row selections and retry taps go back through Listener, while the
 * highlighted row depends only on currentId.
 */
package com.tornevia.android.recipebox.shoppinglistlists.presentation

import com.airbnb.epoxy.EpoxyController
import com.airbnb.lottie.R.attr.colorPrimary
import com.airbnb.viewmodeladapter.R.attr.colorOnSurface
import com.google.android.material.R.attr.colorOnSurfaceVariant
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithCount
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.databinding.CellShoppinglistBinding

class ShoppinglistsController
    : EpoxyController() {

    // Rows whose id equals this are drawn selected; with the default 0L, only a list with id 0
    // would be.
    var currentId :Long = 0L
    lateinit var listener: Listener
    var items: List<ShoppinglistWithCount> = listOf()
    var footLoading: UiFootLoading = UiFootLoading()

    override fun buildModels() {
        items.forEach {
            // Row ids are built from the list id, for example "cell_7", so Epoxy can match rows
            // across rebuilds.
            Cell(
                item = it,
                isSelected = it.id == currentId,
                listener = listener
            ).id( "cell_${it.id}" ).addTo(this)
        }
        // The footer is added only while loading or after a failure; its retry callback reads
        // listener only when tapped.
        FootLoadingCell(
            footLoading,
            { listener.onRetry() }
        )
            .id("foot_loading_cell")
            .addIf(footLoading.failure || footLoading.loading, this)
    }

    interface Listener {
        fun onRetry()
        fun onSelectedCell(item: ShoppinglistWithCount)
    }

    private data class Cell(
        private val item: ShoppinglistWithCount,
        private val isSelected: Boolean,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellShoppinglistBinding>(R.layout.cell_shoppinglist) {

        override fun CellShoppinglistBinding.bind() {
            // Detached first because setting isChecked below would otherwise fire the listener
            // left from a previous bind and report a selection that never happened.
            radio.setOnCheckedChangeListener(null)
            val colorClick =  if (isSelected) MaterialColors.getColor(root, colorPrimary)
                else MaterialColors.getColor(root, colorOnSurface)
            val colorSecond = if (isSelected) MaterialColors.getColor(root, colorPrimary)
                else MaterialColors.getColor(root, colorOnSurfaceVariant)
            textName.text = item.name
            textName.setTextColor(colorClick)
            textCount.text = "${item.count} 物品"
            textCount.setTextColor(colorSecond)
            radio.isChecked = isSelected
            // Only a check reports a selection; an uncheck notifies nothing.
            radio.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) listener.onSelectedCell(item)
            }
            // A tap anywhere on the row checks the radio, so selection still goes through the
            // checked-change listener above.
            root.setOnClickListener {
                radio.isChecked = true
            }
        }
    }
}
