/*
 * Sends the view model a ClickFoodStore event with the food's id and a GotoStoreAction that calls
 * back into the same fragment.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal class ClickFoodStoreHandler(private val fragment: RecipeHomeFragment):
    (UiCustomFood) -> Unit {
    override fun invoke(food: UiCustomFood) {
        fragment.vm.handleEvent(
            RecipeHomeEvent.ClickFoodStore(
                food.id,
                GotoStoreAction(fragment)
            )
        )
    }
}
