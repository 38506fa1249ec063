/*
 * Binds a MealPlanItem into a clickable row with its image, name and a styled subtitle. When
 * energy is positive, the subtitle shows the energy value in the error color and the quantity with
 * its unit in the on-surface color. Otherwise it shows a fixed italic message in the
 * on-surface-variant color.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellMealplanItemBinding
import java.text.DecimalFormat

data class MealPlanItemCell(
    private val item: MealPlanItem,
    private val listener: (MealPlanItem)->Unit
) : ViewBindingKotlinModel<CellMealplanItemBinding>(R.layout.cell_mealplan_item) {

    override fun CellMealplanItemBinding.bind() {
        root.setOnClickListener { listener(item) }
        imageView.setImage(item.itemAvatar,
            root.context.getDrawable(com.tornevia.android.recipebox.R.drawable.food_placeholder))
        textName.text = item.itemName
        // The "#.#" pattern keeps at most one decimal and drops trailing zeros, so 100.0 shows as
        // "100" and 2.25 as "2.2" under the default half-even rounding.
        val df = DecimalFormat("#.#")
        val nameColor = MaterialColors.getColor(root, com.google.android.material.R.attr.colorOnSurface)
        val subColor = MaterialColors.getColor(root, com.google.android.material.R.attr.colorOnSurfaceVariant)
        val energyColor = MaterialColors.getColor(root, com.google.android.material.R.attr.colorError)
        textSubname.text = if (item.energy > 0) {
            SpannableStringBuilder().apply {
                // Arguments run left to right, so length is read as the span start before append
                // returns the builder whose new length is the end; for energy 250 the span covers
                // "250 ", indices 0 to 4.
                setSpan(
                    ForegroundColorSpan(energyColor),
                    length, append("${item.energy} ").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The start value marks the end of the energy part, so the second span colors only
                // the text appended after it.
                val start = length
                append("千卡/")
                append("${df.format(item.quantity)}${item.unit}")
                setSpan(
                    ForegroundColorSpan(nameColor),
                    start, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let { SpannedString(it) }
        } else {
            SpannableStringBuilder().apply {
                // The builder is new, so start is 0 and both spans cover the whole message.
                val start = length
                setSpan(
                    ForegroundColorSpan(subColor),
                    length, append("暂无热量数据").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(StyleSpan(Typeface.ITALIC), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }
        }
    }
}
