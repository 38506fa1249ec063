/*
 * Shows a list of tappable text cells, built by an Epoxy controller, whose entries come from
 * Constants.QUANTITY, from the fixed units list, or from both joined. doBuild must run first: it
 * creates the controller and attaches it to epoxyList. requestBuild only swaps the controller's
 * items, and the items setter then schedules the rebuild. Each cell passes its own text to
 * onItemClick.
 */
package com.tornevia.android.recipebox.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.Constants
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.UnitCellBinding
import com.tornevia.android.recipebox.databinding.UnitTableBinding
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

class UnitTable(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val binding: UnitTableBinding = UnitTableBinding.inflate(LayoutInflater.from(context), this, true)
    private val units: List<String> = listOf("克", "毫升", "个", "勺", "片", "适量", "少许", "千克")
    private val quantity: List<String> = Constants.QUANTITY
    /**
     * Read only when a cell is tapped, not while building, so it can be assigned after doBuild as
     * long as that happens before the first tap.
     */
    lateinit var onItemClick: (String) -> Unit
    lateinit var controller: UnitController

    fun doBuild(type: Int) {
        controller = UnitController(getItems(type))
        binding.epoxyList.setControllerAndBuildModels(controller)
    }

    /**
     * Needs the controller created by doBuild; calling this first throws
     * UninitializedPropertyAccessException.
     */
    fun requestBuild(type: Int) {
        controller.items = getItems(type)
    }

    /**
     * Type 1 gives quantity, type 2 gives units, and any other value, such as 0, gives quantity
     * followed by units.
     */
    private fun getItems(type: Int) : List<String> {
        return when(type) {
            1 -> {
                quantity
            }
            2 -> {
                units
            }
            else -> {
                quantity+units
            }
        }
    }

    inner class UnitController(values: List<String>) : EpoxyController() {
        var items: List<String> = values
            set(value) {
                field = value
                // Assigning items is the only trigger for a rebuild after the first one.
                requestModelBuild()
            }

        override fun buildModels() {
            items.forEach {
                // Each cell's Epoxy id is its text, so cells are matched by value when the list is
                // diffed.
                UnitCell(it, { onItemClick(it) })
                    .id(it)
                    .addTo(this)
            }
        }
    }

    data class UnitCell(
        private val text: String,
        private val handler: (String) -> Unit): ViewBindingKotlinModel<UnitCellBinding>(R.layout.unit_cell) {
        override fun UnitCellBinding.bind() {
            root.apply {
                setText(this@UnitCell.text)
                setOnClickListener { handler(this@UnitCell.text) }
            }
        }
    }
}
