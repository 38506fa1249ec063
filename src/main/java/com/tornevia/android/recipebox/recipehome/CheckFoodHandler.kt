/*
 * Forwards a custom food to the fragment's view model as a CheckFood event that carries only the
 * food's id.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal class CheckFoodHandler(private val fragment: RecipeHomeFragment):
    (UiCustomFood) -> Unit {
    override fun invoke(food: UiCustomFood) {
        fragment.vm.handleEvent(RecipeHomeEvent.CheckFood(food.id))
    }
}
