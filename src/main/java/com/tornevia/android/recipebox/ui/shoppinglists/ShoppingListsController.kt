/*
 * Shows one Epoxy row per shopping list and highlights the row whose id equals
 * activeShoppingListId. Assigning items triggers a model rebuild. Changing activeShoppingListId
 * alone does not, so it must be set before items to take effect. Each Cell binds the name, the
 * count and the colours. A tap on the row toggles its radio, and the radio's listener passes the
 * item to the Callback.
 */
package com.tornevia.android.recipebox.ui.shoppinglists

import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.databinding.CellShoppingListBinding
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class ShoppingListsController(
    private val callback: Callback
) : EpoxyController() {

    interface Callback {
        fun onRowClick(item: ShoppingList)
    }

    var items = listOf<ShoppingList>()
        set(value) {
            field = value
            requestModelBuild()
        }

    var activeShoppingListId = 0L

    override fun buildModels() {
        // Model ids are built from item.id, so Epoxy can match each row to its list across
        // rebuilds.
        items.forEach { item ->
            Cell(item, activeShoppingListId) {
                callback.onRowClick(it)
            }.id(
                "cell_${item.id}"
            ).addTo(this)
        }
    }

    private data class Cell(
        private val item: ShoppingList,
        private val activeId: Long = 0L,
        private val callback: (ShoppingList) -> Unit
    ) : ViewBindingKotlinModel<CellShoppingListBinding>(R.layout.cell_shopping_list) {
        override fun CellShoppingListBinding.bind() {
            textName.text = item.name
            textCount.text = root.context.getString(
                R.string.shopping_list_items_count,
                item.itemsCount
            )
            val colorOnTint = MaterialColors.getColor(
                root,
                R.attr.colorPrimary
            )
            val colorOnSurface = MaterialColors.getColor(
                root,
                R.attr.colorOnSurface
            )
            val textColorSecondary = MaterialColors.getColor(
                root,
                android.R.attr.textColorSecondary
            )
            // Clears the old listener first, so setting isChecked on a recycled view does not fire
            // a callback for the item it showed before.
            radio.setOnCheckedChangeListener(null)
            if (activeId == item.id) {
                textName.setTextColor(colorOnTint)
                textCount.setTextColor(colorOnTint)
                radio.isChecked = true
            } else {
                radio.isChecked = false
                textName.setTextColor(colorOnSurface)
                textCount.setTextColor(textColorSecondary)
            }
            // Any change to the radio fires the callback. Tapping the active row therefore
            // unchecks it and still reports that item.
            root.setOnClickListener {
                radio.isChecked = !radio.isChecked
            }
            // The new checked state is ignored, so checking and unchecking both report the same
            // item.
            radio.setOnCheckedChangeListener { _, _ ->
                callback(item)
            }
        }
    }
}
