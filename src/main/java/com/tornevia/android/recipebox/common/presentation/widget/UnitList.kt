/*
 * Shows a fixed set of fraction symbols as clickable cells built by an Epoxy controller, and each
 * click passes the tapped symbol to onItemClick. Callers must assign onItemClick and then call
 * build(), which attaches the controller and creates the cells.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellUnitBinding
import com.tornevia.android.recipebox.databinding.UnitListBinding

class UnitList : FrameLayout {
    private val binding = UnitListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This property throws if it is read before it is assigned, and it is only read when a cell is
     * clicked.
     */
    lateinit var onItemClick: (String) -> Unit

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    inner class UnitController : EpoxyController() {
        private val items = listOf("⅛", "¼", "⅓", "½", "⅔", "¾", "⅙", "⅗", "⅖", "⅕")

        override fun buildModels() {
            // Each symbol is also its model id, so the ids stay unique only while the symbols are
            // distinct.
            items.forEach { item ->
                UnitCell(item) { onItemClick(it) }
                    .id(item)
                    .addTo(this)
            }
        }
    }

    private data class UnitCell(
        private val text: String,
        private val handler: (String) -> Unit
    ) : ViewBindingKotlinModel<CellUnitBinding>(R.layout.cell_unit) {
        override fun CellUnitBinding.bind() {
            textName.setText(text)
            root.setOnClickListener { handler(text) }
        }
    }

    fun build() {
        // Each call creates a new controller and builds the models right away.
        binding.epoxy.setControllerAndBuildModels(UnitController())
    }
}
