/*
 * Forwards a recipe id to the main graph's recipe action.
 */
package com.tornevia.android.recipebox.categorylist

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections

class CategoryListFragmentDirections private constructor() {
    companion object {
        fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
    }
}
