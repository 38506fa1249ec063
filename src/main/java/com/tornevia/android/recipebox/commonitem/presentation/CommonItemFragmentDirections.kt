/*
 * Offers the shared navigation action to a recipe by id under this screen's name; the class cannot
 * be instantiated.
 */
package com.tornevia.android.recipebox.commonitem.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.recipebox.NavMainDirections

class CommonItemFragmentDirections private constructor() {

    companion object {
        fun actionToRecipe(id: Long): NavDirections = NavMainDirections.actionToRecipe(id)
    }

}
