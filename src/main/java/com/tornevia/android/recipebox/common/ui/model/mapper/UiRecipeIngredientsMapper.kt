/*
 * Rescales each ingredient quantity from the servings the recipe was written for to the servings
 * the user chose. Each amount is formatted with at most one decimal place and its unit is
 * appended.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper

import com.tornevia.android.recipebox.common.domain.model.RecipeIngredient
import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import java.text.DecimalFormat
import javax.inject.Inject

class UiRecipeIngredientsMapper @Inject constructor() {
    fun mapToView(
        initServings: Int,
        newServings: Int,
        items: List<RecipeIngredient>
    ): List<UiRecipeIngredient> {
        val decimalFormat = DecimalFormat("#.#")
        return items.map { i ->
            var q=i.quantity
            if (initServings!=0) {
                // With quantity 300, initServings 2 and newServings 3, the result is 450. When
                // initServings is zero, scaling is skipped and the stored quantity is used.
                q = q / initServings * newServings
            }
            UiRecipeIngredient(
                id = i.id,
                name = i.name,
                amount = if (q>0) {
                    "${decimalFormat.format(q)}${i.unit}"
                } else {
                    // A quantity of zero or less shows only the unit text.
                    i.unit
                }
            )
        }
    }
}
