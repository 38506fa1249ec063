/*
 * Builds the Epoxy list for the step editor: one numbered cell per step, then an add button.
 * buildModels reads items and listener, and cell, delete and button clicks go to the listener.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.step

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.widget.ButtonCell
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.CellRecipeeditorStepBinding
import com.tornevia.android.recipebox.recipeeditor.presentation.model.UiRecipeEditorStep

class RecipeEditorStepController : EpoxyController() {

    var items: List<UiRecipeEditorStep> = emptyList()
        set(value) {
            field = value
        }
    /**
     * Set this before the first build; every cell and the button call it.
     */
    lateinit var listener: Listener

    override fun buildModels() {
        // The heading number is the position plus one, e.g. index 2 gives 步骤 3; ids come from
        // step.id, so keep them unique.
        items.forEachIndexed { i, step ->
            Cell(
                step,
                "步骤 ${i + 1}",
                listener
            ).id("cell_${step.id}").addTo(this)
        }
        ButtonCell("添加步骤") { listener.onClickButtonCell() }
            .id("cell_button")
            .addTo(this)
    }

    interface Listener {

        fun onClickButtonCell()

        fun onClickCell(item: UiRecipeEditorStep)

        fun onClickRemoveButton(item: UiRecipeEditorStep)
    }

    /**
     * A data class, so Epoxy's equality diffing rebinds a cell when its heading shifts after a
     * removal.
     */
    private data class Cell(
        private val item: UiRecipeEditorStep,
        private val head: String,
        private val listener: Listener
    ) : ViewBindingKotlinModel<CellRecipeeditorStepBinding>(R.layout.cell_recipeeditor_step) {

        override fun CellRecipeeditorStepBinding.bind() {
            textStep.text = head
            textContent.text = item.content
            // A blank avatar leaves the image untouched and shows the icon.
            if (item.avatar.isNotBlank()) image.setImage(item.avatar)
            imageIcon.isVisible = item.avatar.isBlank()
            buttonDel.setOnClickListener { listener.onClickRemoveButton(item) }
            root.setOnClickListener { listener.onClickCell(item) }
        }
    }
}
