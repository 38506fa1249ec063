/*
 * Builds an Epoxy list of collection rows with checkboxes, or a single page-state cell instead of
 * the list when the page needs login, failed, found nothing or lacks permission. Assigning items,
 * or one of those four states, requests a rebuild. Toggling a row writes the new check state into
 * its UICollection and passes it to the listener.
 */
package com.tornevia.android.recipebox.ui.collectionlist

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.CellTextCheckboxBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.ui.ControllerListener
import com.tornevia.android.recipebox.ui.cell.PageStateCell
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class CollectionListController(
    val listener: Listener,
    val context: Context,
): EpoxyController() {
    var pageState: PageState = PageState.Empty()
        set(newPageState) {
            // Only a changed value is stored. Only these four states request a rebuild; any other
            // new state is stored but appears only when items is next assigned.
            if (field != newPageState) {
                field = newPageState
                if (field is PageState.NeedLogin
                    || field is PageState.Failure
                    || field is PageState.NotFound
                    || field is PageState.NeedPermission) {
                    requestModelBuild()
                }
            }
        }

    var items: List<UICollection> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }


    override fun buildModels() {
        // Each of the four page-state branches replaces the whole list with one cell under a
        // single fixed id.
        when (val state = pageState) {
            is PageState.NeedLogin -> {
                PageStateCell(
                    state = pageState,
                    handler = { listener.showLoginPage() }
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.Failure -> {
                PageStateCell(
                    state = pageState,
                    handler = { listener.doRetry() }
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            is PageState.NotFound, is PageState.NeedPermission -> {
                PageStateCell(
                    state = pageState
                ).id(CellIds.PAGE_STATE_CELL).addTo(this)
            }
            else -> {
                // Any other state shows the items; for an empty list, the empty-state cell is
                // added as well.
                setupItems()
                if (items.isEmpty()) {
                    PageStateCell(PageState.Empty(), null, false).id(CellIds.PAGE_STATE_CELL).addTo(this)
                }
            }
        }
    }

    private fun setupItems() {
        items.forEach {
            // Ids come from each item's id, so Epoxy can match rows across rebuilds.
            Cell(it.isChecked, it) { collection -> listener.onClickCell(collection) }
                .id("cell_${it.item.id}")
                .addTo(this)
        }
    }

    private object CellIds {
        const val PAGE_STATE_CELL = "cell_page_state"
    }

    interface Listener: ControllerListener {
        fun onClickCell(item: UICollection)
    }

    private data class Cell(
        private val isChecked: Boolean,
        private val item: UICollection,
        private val callback: (UICollection) -> Unit
    ) : ViewBindingKotlinModel<CellTextCheckboxBinding>(R.layout.cell_text_checkbox) {
        override fun CellTextCheckboxBinding.bind() {
            // Tapping anywhere on the row flips the checkbox, which fires the checked-change
            // listener set below.
            root.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }
            textView.text = item.item.name
            // Clearing the listener first keeps a recycled view's previous listener from firing
            // for another item when the stored state is applied.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = isChecked
            // Writes the new state into the UICollection itself before passing that same object to
            // the listener.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                callback(item)
            }
        }
    }
}
