/*
 * Builds the Epoxy rows for the shopping list from pageState, items and sort. A login, failure,
 * not-found or permission state shows a single page-state cell. Otherwise unchecked items are
 * placed under group headers, followed by an "其他" group and then a checked group. Cell draws each
 * item and sends taps and checkbox changes to Callback. Setting items always requests a rebuild,
 * pageState requests one only for those four states, and sort requests none, so sort must be set
 * before items to affect the next build.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.ShoppingListItem
import com.tornevia.android.recipebox.databinding.CellShoppingListItemBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.ShoppingListItemSort
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.ui.cell.TableHeaderCell
import com.tornevia.android.recipebox.ui.cell.TableHeaderIconCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class ShoppingListController(
    private val callback: Callback,
    val context: Context
) : EpoxyController() {

    private object CellIds {
        const val PAGE_STATE_CELL = "cell_page_state"
    }

    /**
     * Assigning an equal state does nothing. Empty and other states are only shown at the next
     * rebuild that something else triggers, such as setting items.
     */
    var pageState: PageState = PageState.Empty()
        set(value) {
            if (field != value) {
                field = value
                if (value is PageState.NeedLogin || value is PageState.Failure || value is PageState.NotFound || value is PageState.NeedPermission) {
                    requestModelBuild()
                }
            }
        }

    var items: List<ShoppingListItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Changing sort does not rebuild the list by itself.
     */
    var sort: ShoppingListItemSort = ShoppingListItemSort.Recipe

    /**
     * Branch order matters: an error-like state wins even when items exist. For example, Failure
     * with three items shows only the retry cell, and needImage is false.
     */
    override fun buildModels() {
        when {
            (pageState is PageState.NeedLogin) -> {
                PageStateCell(
                    state = pageState,
                    handler = {
                        with(callback) { showLoginPage() }
                    }
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            (pageState is PageState.NotFound) || (pageState is PageState.NeedPermission) -> {
                PageStateCell(
                    state = pageState,
                    needImage = true
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            (pageState is PageState.Failure) -> {
                PageStateCell(
                    state = pageState,
                    handler = {
                        with(callback) { doRetry() }
                    },
                    needImage = items.isEmpty()
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            items.isNotEmpty() -> {
                setupItems()
                // firstPageIsDone is called on every build that shows items, not only the first
                // one.
                callback.firstPageIsDone()
            }
            else -> {
                // Reached only when there is no error-like state and items is empty.
                PageStateCell(
                    state = PageState.Empty(),
                    buttonText = context.getString(R.string.shopping_list_guide_text),
                    handler = {
                        callback.goToGuidePage("https://cookbook-app.example/guide/grocery")
                    }
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
        }
    }

    /**
     * Splits items into checked and unchecked lists, keeping their order. A header is added only
     * when the group key changes between consecutive unchecked items, so keys A, B, A produce
     * three headers. Items must therefore arrive sorted by that key for each group to appear once.
     */
    private fun setupItems() {
        var category: String = ""
        val uncheckedItems: ArrayList<ShoppingListItem> = arrayListOf()
        val checkedItems: ArrayList<ShoppingListItem> = arrayListOf()
        val defaultItems: ArrayList<ShoppingListItem> = arrayListOf()
        items.forEach {
            if (it.checked) checkedItems.add(it)
            else uncheckedItems.add(it)
        }

        // Items without a group, or in the "其他" group, are listed together after the grouped ones.
        uncheckedItems.forEachIndexed { index, item ->
            val itemCategory = if (sort == ShoppingListItemSort.Recipe) {
                // Under Recipe sort the group key is the recipe name; under any other sort it is
                // the category.
                item.recipeName
            } else {
                item.category
            }
            if (itemCategory.isEmpty() || itemCategory == "其他") {
                defaultItems.add(item)
            } else {
                if (category != itemCategory) {
                    // The header id joins the previous key with the index of the new group's first
                    // item. The index keeps ids distinct when a key appears again later.
                    TableHeaderCell(
                        text = itemCategory
                    ).id("header_${category}_$index").addTo(this)
                    category = itemCategory
                }
                // The id includes checked, so toggling an item gives it a new id and Epoxy treats
                // it as a different row in the other section.
                Cell(
                    item = item,
                    callback = callback
                ).id("${item.itemId}_${item.checked}").addTo(this)
            }
        }

        if (defaultItems.isNotEmpty()) {
            // A fixed id is used because at most one default header is built per pass.
            TableHeaderCell(
                text = "其他"
            ).id("header0").addTo(this)
            defaultItems.forEach {
                Cell(
                    item = it,
                    callback = callback
                ).id("${it.itemId}_${it.checked}").addTo(this)
            }
        }

        if (checkedItems.isNotEmpty()) {
            TableHeaderIconCell(
                text = "已购买"
            ) {
                callback.onCheckedHeadClick()
            }.id("header_checked").addTo(this)
            checkedItems.forEach {
                Cell(
                    item = it,
                    callback = callback
                ).id("${it.itemId}_${it.checked}").addTo(this)
            }
        }
    }

    data class Cell(
        val item: ShoppingListItem,
        val callback: Callback
    ) : ViewBindingKotlinModel<CellShoppingListItemBinding>(R.layout.cell_shopping_list_item) {
        override fun CellShoppingListItemBinding.bind() {
            textViewName.text = setText()
            textViewNote.text = item.description
            textViewNote.isVisible = item.description.isNotBlank()
            // The old listener is removed before isChecked is set, so binding a recycled view does
            // not report a change through onCellChecked.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = item.checked
            checkBox.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
                callback.onCellChecked(item, isChecked)
            }
            root.setOnClickListener {
                callback.onCellClick(item)
            }
        }

        /**
         * The name is followed by two spaces in the primary color; checked items use
         * textColorSecondary instead. The formatted quantity comes next with the trimmed unit
         * appended directly, so a unit of " L " becomes "L" with no space before it.
         */
        private fun setText(): SpannedString {
            val primary = if (item.checked) {
                MaterialColors.getColor(viewBinding.root, android.R.attr.textColorSecondary)
            } else {
                MaterialColors.getColor(viewBinding.root, R.attr.colorOnSurface)
            }
            val secondary = if (item.checked) {
                MaterialColors.getColor(viewBinding.root, android.R.attr.textColorSecondary)
            } else {
                MaterialColors.getColor(viewBinding.root, android.R.attr.textColorSecondary)
            }

            return SpannableStringBuilder().apply {
                val nameSpan = ForegroundColorSpan(primary)
                var start = length
                append(item.name)
                append("  ")
                // The name span covers the two trailing spaces as well as the name.
                setSpan(nameSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                val quantitySpan = ForegroundColorSpan(secondary)
                start = length
                append(Utils.formatQuantity(item.quantity))
                append(item.unit.trim())
                setSpan(quantitySpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }
        }
    }

    /**
     * showLoginPage, doRetry, firstPageIsDone and goToGuidePage, which buildModels calls on
     * callback, come from ControllerListener because this interface declares only these three.
     */
    interface Callback : ControllerListener {
        fun onCellClick(item: ShoppingListItem)
        fun onCellChecked(item: ShoppingListItem, isChecked: Boolean)
        fun onCheckedHeadClick()
    }
}
