/*
 * Draws one recipe step row and routes taps to the Step4Controller listener: the delete button
 * removes the step and the row itself opens it for editing. The row shows the step's text, a
 * one-based step number and, when the step has an image, loads it with Glide in place of a default
 * icon.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import android.view.View
import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RecipeStep
import com.tornevia.android.recipebox.databinding.CellDragStepBinding
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

data class RecipeStepCell(
    private val item: RecipeStep,
    private val content: String,
    private val avatar: String,
    private val listener: Step4Controller.StepCellListener
): ViewBindingKotlinModel<CellDragStepBinding>(R.layout.cell_drag_step) {
    override fun CellDragStepBinding.bind() {
        buttonDel.setOnClickListener {
            listener.deleteStep(item)
        }
        root.setOnClickListener {
            listener.modifyStep(item)
        }
        textContent.text = item.content
        textStep.text = with(root.resources){
            // index is zero-based, so a step with index 0 is shown through the format string as
            // step 1.
            this.getString(R.string.recipe_editor_step_index, item.index+1)
        }
        // A blank or whitespace-only avatar counts as no image. Both branches set the visibility
        // of both views, so a recycled row never keeps the previous step's state.
        if(!item.avatar.isBlank()){
            imageIcon.visibility = View.GONE
            image.visibility = View.VISIBLE
            Glide.with(root.context)
                .load(item.avatar)
                .placeholder(R.drawable.image_placeholder)
                .into(image)
        }
        else {
            imageIcon.visibility = View.VISIBLE
            image.visibility = View.GONE
        }
    }
}
