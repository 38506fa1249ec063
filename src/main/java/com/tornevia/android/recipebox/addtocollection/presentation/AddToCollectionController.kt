/*
 * Epoxy controller that shows a loading/retry footer and one checkable row per collection. Callers
 * set listener, footLoading and items, then trigger a model build. Checkbox toggles and retry taps
 * are passed on to listener.
 */
package com.tornevia.android.recipebox.addtocollection.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiCheckableRecipeCollection
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.recipebox.databinding.CellCollectionCheckableBinding

class AddToCollectionController : EpoxyController() {

    interface Listener {
        fun onCheckItem(item: UiCheckableRecipeCollection, isChecked: Boolean)
        fun onRetry()
    }

    /**
     * Must be assigned before a row is toggled or retry is tapped, because the lambdas read it at
     * that time.
     */
    lateinit var listener: Listener
    var footLoading: UiFootLoading = UiFootLoading()
    var items: List<UiCheckableRecipeCollection> = listOf()

    override fun buildModels() {
        // This footer is added only while loading or after a failure. It is built before the rows,
        // so it comes first in the model list.
        FootLoadingCell(footLoading) { listener.onRetry() }
            .id("cell_foot")
            .addIf(footLoading.failure || footLoading.loading, this)
        items.forEach { item ->
            Cell(item) { checkable, isChecked ->
                listener.onCheckItem(
                    item = checkable,
                    isChecked = isChecked
                )
            }
                .id("cell_${item.id}")
                .addTo(this)
        }
    }

    private data class Cell(
        private val item: UiCheckableRecipeCollection,
        private val listener: (UiCheckableRecipeCollection, Boolean) -> Unit
    ) : ViewBindingKotlinModel<CellCollectionCheckableBinding>(R.layout.cell_collection_checkable) {
        override fun CellCollectionCheckableBinding.bind() {
            textName.text = item.name
            // Removing the old listener first stops the programmatic isChecked change below from
            // firing the callback when a view is rebound.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = item.checked
            // Writes the new state back into the item so that later binds show it, then reports
            // the change.
            checkbox.setOnCheckedChangeListener { _, checked ->
                item.checked = checked
                listener(item, checked)
            }
            // Tapping anywhere on the row flips the checkbox, which in turn fires the
            // checked-change listener above.
            root.setOnClickListener { checkbox.isChecked = !checkbox.isChecked }
        }
    }
}
