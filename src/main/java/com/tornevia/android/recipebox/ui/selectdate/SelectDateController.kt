/*
 * Shows a list of date items as full-width checkbox rows and reports each checkbox change to a
 * listener. Assigning a new list rebuilds the rows, and each row writes the new checked state into
 * its item before passing that item on.
 */
package com.tornevia.android.recipebox.ui.selectdate

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.CellSelectDateBinding
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class SelectDateController(val listener: Listener) : EpoxyController() {

    interface Listener {
        fun onClickHead(item: UIDateItem)
    }

    var items: List<UIDateItem> = emptyList()
        set(value) {
            field = value
            // Only reassigning the list schedules a rebuild, so changing the existing list in
            // place leaves the rows unchanged.
            requestModelBuild()
        }

    override fun buildModels() {
        items.forEachIndexed { index, uiDateItem ->
            HeadCell(uiDateItem.title, uiDateItem.isChecked, uiDateItem) {
                listener.onClickHead(it)
            }.id("cell_$index").addTo(this)
        }
    }

    data class HeadCell(
        private val title: String,
        private val checked: Boolean,
        private val item: UIDateItem,
        val listener: (item: UIDateItem) -> Unit
    ) : ViewBindingKotlinModel<CellSelectDateBinding>(R.layout.cell_select_date) {

        override fun CellSelectDateBinding.bind() {
            textView.text = title
            iconToday.isVisible = item.isToday
            // Tapping anywhere on the row flips the checkbox, which runs the change listener
            // below, so row taps and checkbox taps reach the listener the same way.
            root.setOnClickListener {
                checkbox.isChecked = !checkbox.isChecked
            }
            // The old listener is removed first, so setting the bound state on a reused view
            // doesn't report a change the user never made.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = checked
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                listener(item)
            }
        }

        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
            // Returning the full span count keeps every row one cell wide across a grid.
            return totalSpanCount
        }
    }
}
