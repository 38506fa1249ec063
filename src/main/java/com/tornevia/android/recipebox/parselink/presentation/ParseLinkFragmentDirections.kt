/*
 * Lists the navigation actions available from the parse-link screen. Opening a recipe delegates to
 * the shared main-graph action with the recipe id. Feedback is a plain action that takes no
 * arguments.
 */
package com.tornevia.android.recipebox.parselink.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tornevia.android.recipebox.NavMainDirections
import com.tornevia.android.recipebox.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class ParseLinkFragmentDirections private constructor() {
    companion object {
        fun actionToRecipe(
            id: Long
        ): NavDirections = NavMainDirections.actionToRecipe(id)

        fun actionToFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_to_feedback)
    }
}
