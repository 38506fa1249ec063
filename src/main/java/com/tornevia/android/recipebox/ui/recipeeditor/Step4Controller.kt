/*
 * Builds the Epoxy list for the recipe-steps page: one RecipeStepCell per step, keyed by its
 * index, followed by a button that calls modifyStep with null.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RecipeStep

class Step4Controller(private val listener: StepCellListener, val context: Context) : EpoxyController() {

    /**
     * Setting a new list rebuilds the models; editing a step's fields in place needs a separate
     * requestModelBuild call.
     */
    var items: List<RecipeStep> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        items.forEachIndexed { _, item ->
            RecipeStepCell(item, item.content, item.avatar, listener)
                .id("cell_${item.index}")
                .addTo(this)
        }

        BlockButtonCell(
            context.getString(
                R.string.recipe_editor_step_btn
            )
        ) { listener.modifyStep(null) }
            .id("button")
            .addTo(this)
    }

    interface StepCellListener {
        fun modifyStep(item: RecipeStep?)
        fun deleteStep(item: RecipeStep)
    }
}
