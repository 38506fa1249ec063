/*
 * Builds the Epoxy list for the ingredient step: one cell per ingredient, then a button that asks
 * the listener to modify a null ingredient.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RecipeIngredient

class Step3Controller(val listener: IngredientCellListener, val context: Context) : EpoxyController() {

    /**
     * Assigning a new list triggers a rebuild; changing an item's fields in place does not, so
     * callers must request the rebuild themselves.
     */
    var items: List<RecipeIngredient> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Model ids come from item.index, so each ingredient needs a distinct index for Epoxy to
        // tell its cells apart.
        items.forEachIndexed { _, item ->
            IngredientCell(item, item.name, item.quantity, item.unit, listener)
                .id("cell_${item.index}")
                .addTo(this)
        }

        BlockButtonCell(
            context.getString(
                R.string.recipe_editor_ingredient_btn
            )
        ) { listener.modifyIngredient(null) }
            .id("button")
            .addTo(this)
    }

    interface IngredientCellListener {
        fun modifyIngredient(item: RecipeIngredient?)
        fun deleteIngredient(item: RecipeIngredient)
    }
}
