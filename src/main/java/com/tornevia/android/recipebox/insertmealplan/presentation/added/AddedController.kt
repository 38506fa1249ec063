/*
 * Builds an Epoxy list of meal plan items, each row with a checkbox, image, name and energy line.
 * The caller sets items and checkedKeys, then requests a model build. buildModels reads those
 * fields and marks a row checked when its (itemId, itemType) pair is in checkedKeys. Checkbox
 * changes go back through listener.onCheckCell, so listener must be assigned before any row is
 * toggled.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.added

import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.italic
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellMealplanItemCheckableBinding
import java.text.DecimalFormat

class AddedController : EpoxyController() {
    var items: List<MealPlanItem> = emptyList()
    /**
     * Keys pair the id with the type, so two items that share an id but differ in type are tracked
     * separately.
     */
    var checkedKeys: Set<Pair<Long, MealPlanItemType>> = emptySet()
    lateinit var listener: Listener

    interface Listener {
        fun onCheckCell(item: MealPlanItem, isChecked: Boolean)
    }

    override fun buildModels() {
        // This model is added only when items is empty; otherwise addIf skips it.
        EmptyCell()
            .id("cell_empty")
            .addIf(items.isEmpty(), this)
        for (item in items) {
            val key: Pair<Long, MealPlanItemType> = Pair(item.itemId, item.itemType)
            // The model id is built from the same key, so each (itemId, itemType) pair should
            // appear only once in items.
            MealPlanItemCheckableCell(
                item,
                checkedKeys.contains(key),
            ) { item, isChecked -> listener.onCheckCell(item, isChecked) }
                .id("cell_$key")
                .addTo(this)
        }
    }

    /**
     * This is a data class, so Epoxy compares item, isChecked and listener to decide whether a row
     * must be rebound.
     */
    private data class MealPlanItemCheckableCell(
        private val item: MealPlanItem,
        private val isChecked: Boolean,
        private val listener: (MealPlanItem, Boolean) -> Unit
    ) : ViewBindingKotlinModel<CellMealplanItemCheckableBinding>(R.layout.cell_mealplan_item_checkable) {
        override fun CellMealplanItemCheckableBinding.bind() {
            // A tap anywhere on the row flips the checkbox, which then fires the change listener
            // below.
            root.setOnClickListener { checkbox.isChecked = checkbox.isChecked.not() }
            checkbox.apply {
                // The listener is cleared before the state is restored, so rebinding a recycled
                // view does not report a change.
                setOnCheckedChangeListener(null)
                this.isChecked = this@MealPlanItemCheckableCell.isChecked
                setOnCheckedChangeListener { _, isChecked ->
                    listener(item, isChecked)
                }
            }
            imageView.setImage(item.itemAvatar, root.context.getDrawable(R.drawable.food_placeholder))
            textName.text = item.itemName
            val df = DecimalFormat("#.#")
            val onSurface: Int = MaterialColors.getColor(root, com.airbnb.viewmodeladapter.R.attr.colorOnSurface)
            val onSurfaceVariant: Int =
                MaterialColors.getColor(root, com.google.android.material.R.attr.colorOnSurfaceVariant)
            val errorColor: Int = MaterialColors.getColor(root, com.airbnb.lottie.R.attr.colorError)
            // The "#.#" format drops a trailing zero. With energy 120.0, quantity 1.5 and unit
            // "g", the row reads "120 千卡/1.5g", with the number in the error color. Energy of zero
            // or below shows italic placeholder text instead.
            textSubname.text = if (item.energy > 0) {
                buildSpannedString {
                    color(errorColor) { append(df.format(item.energy)).append(" ") }
                    color(onSurface) {
                        append("千卡/")
                        append(df.format(item.quantity) + item.unit)
                    }
                }
            } else {
                buildSpannedString {
                    italic {
                        color(onSurfaceVariant) {
                            append("暂无热量数据")
                        }
                    }
                }
            }
        }
    }
}
