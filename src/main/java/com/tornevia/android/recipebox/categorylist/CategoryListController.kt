/*
 * Turns a list of category names into Epoxy models. An empty list gives an empty-state cell;
 * otherwise each name gets a row whose delete button reports that name to the listener. Callers
 * set items and listener, then request a model build.
 */
package com.tornevia.android.recipebox.categorylist

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.widget.EmptyCell
import com.tornevia.android.recipebox.databinding.CellCategoryBinding

class CategoryListController : EpoxyController() {

    interface Listener {
        fun onDeleteCategory(name: String)
    }

    /**
     * Must be assigned before any delete button is clicked, or the lateinit access throws.
     */
    lateinit var listener: Listener
    var items: List<String> = listOf()

    override fun buildModels() {
        EmptyCell().id("empty").addIf(items.isEmpty(), this)

        items.forEach { name ->
            Cell(name) {
                listener.onDeleteCategory(it)
            }.id("cell_$name").addTo(this)
        }
    }

    private data class Cell(
        private val name: String,
        private val callback: (String) -> Unit
    ) : ViewBindingKotlinModel<CellCategoryBinding>(R.layout.cell_category) {
        override fun CellCategoryBinding.bind() {
            textName.text = name
            buttonDelete.setOnClickListener { callback(name) }
        }
    }
}
