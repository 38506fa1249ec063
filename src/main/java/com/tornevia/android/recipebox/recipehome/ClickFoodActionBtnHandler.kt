/*
 * Passes a custom food to the fragment's view model as a ClickFoodActionBtn event that carries
 * just the food's id.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal class ClickFoodActionBtnHandler(private val fragment: RecipeHomeFragment):
    (UiCustomFood) -> Unit {
    override fun invoke(food: UiCustomFood) {
        fragment.vm.handleEvent(RecipeHomeEvent.ClickFoodActionBtn(food.id))
    }
}
