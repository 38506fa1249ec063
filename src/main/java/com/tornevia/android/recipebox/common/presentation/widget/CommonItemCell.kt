/*
 * Binds one list row for a CommonItem and switches between a browse mode and a check mode by
 * whether isChecked is null. In browse mode the more button shows and a row tap goes to
 * onClickCommonItemCell. In check mode the checkbox shows and a row tap flips it, which is then
 * reported through onCheckCommonItemCell. Every tap is passed to the CommonItemCellListener with
 * the bound item.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.text.inSpans
import androidx.core.text.toSpanned
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellCommonItemBinding

data class CommonItemCell(
    private val item: CommonItem,
    private val isChecked: Boolean?,
    private val listener: CommonItemCellListener
) : ViewBindingKotlinModel<CellCommonItemBinding>(R.layout.cell_common_item) {
    override fun CellCommonItemBinding.bind() {
        // A null isChecked means there is no checkbox, so exactly one of the more button and the
        // checkbox is visible.
        buttonMore.isVisible = isChecked == null
        checkbox.isVisible = isChecked != null

        val colorNameText = MaterialColors.getColor(root, com.google.android.material.R.attr.colorOnSurface)
        val colorSecondaryText = MaterialColors.getColor(root, com.google.android.material.R.attr.colorOnSurfaceVariant)
        with(textName) {
            // Name (with trailing spacing) and quantity are tinted differently
            text = SpannableStringBuilder().apply {
                inSpans(ForegroundColorSpan(colorNameText)) {
                    append(item.name)
                    append("  ")
                }
                inSpans(ForegroundColorSpan(colorSecondaryText)) {
                    append(item.quantity)
                }
            }.toSpanned()
        }

        // The old listener is removed first, so setting the bound state on a reused view does not
        // report a check change for this item or for an item bound earlier.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = isChecked ?: false

        chipTag.text = item.category
        // A blank category hides the chip entirely, so its tag click cannot fire.
        chipTag.isVisible = item.category.isNotBlank()

        val editMode = isChecked != null
        root.setOnClickListener {
            if (editMode) {
                // This toggle fires the checkbox listener set below, so a row tap in check mode
                // ends in onCheckCommonItemCell.
                checkbox.isChecked = !checkbox.isChecked
            } else {
                listener.onClickCommonItemCell(item)
            }
        }
        buttonMore.setOnClickListener {
            listener.onClickCommonItemCellButton(item)
        }
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            listener.onCheckCommonItemCell(item, isChecked)
        }
        chipTag.setOnClickListener {
            listener.onClickCommonItemCellTag(item)
        }
    }
}
