/*
 * Immutable ingredient with name and amount as text.
 */
package com.tornevia.android.recipebox.common.ui.model

data class UiRecipeIngredient(
    val id: Long,
    val name: String,
    val amount: String
) {
    companion object {
        /**
         * Builds an instance with id 0 and both strings empty.
         */
        fun empty(): UiRecipeIngredient {
            return UiRecipeIngredient(0, "", "")
        }
    }
}
