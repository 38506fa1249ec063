/*
 * Immutable recipe step with title, cover and content as text.
 */
package com.tornevia.android.recipebox.common.ui.model

data class UiRecipeStep(
    val id: Long,
    val title: String,
    val cover: String,
    val content: String
) {
    companion object {
        /**
         * Builds a step with id 0 and all strings empty.
         */
        fun empty(): UiRecipeStep {
            return UiRecipeStep(0, "", "", "")
        }
    }
}
