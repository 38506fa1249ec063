/*
 * Epoxy controller that lists a recipe's ingredients as editable cells, followed by one
 * add-ingredient button. buildModels turns items into Cell models keyed by ingredient id. Cell
 * taps, delete taps and the button are routed to the Listener, which must be set before any build
 * runs.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.ingredient

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.widget.ButtonCell
import com.tornevia.android.recipebox.databinding.CellRecipeeditorIngredientBinding
import com.tornevia.android.recipebox.recipeeditor.presentation.model.UiRecipeEditorIngredient

class RecipeEditorIngredientController : EpoxyController() {

    interface Listener {
        fun onClickCell(item: UiRecipeEditorIngredient)
        fun onClickButtonCell()
        fun onClickRemoveButton(item: UiRecipeEditorIngredient)
    }

    var items: List<UiRecipeEditorIngredient> = emptyList()
    lateinit var listener: Listener

    override fun buildModels() {
        items.forEach {
            Cell(
                item = it,
                listener = listener
            ).id("cell_${it.id}").addTo(this)
        }
        // The button is added after all cells, so it still appears when items is empty.
        ButtonCell(text = "添加食材") {
            listener.onClickButtonCell()
        }.id("cell_button").addTo(this)
    }

    /**
     * Being a data class, a Cell compares equal whenever its item and listener are equal.
     */
    private data class Cell(
        private val item: UiRecipeEditorIngredient,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellRecipeeditorIngredientBinding>(R.layout.cell_recipeeditor_ingredient) {
        override fun CellRecipeeditorIngredientBinding.bind() {
            textName.setText(item.name)
            textQuantity.setText(item.quantity)
            buttonDel.setOnClickListener { listener.onClickRemoveButton(item) }
            root.setOnClickListener { listener.onClickCell(item) }
        }
    }
}
