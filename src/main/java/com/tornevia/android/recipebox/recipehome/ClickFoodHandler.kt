/*
 * Sends the view model a ClickFood event holding the food's id and a NavigateToCustomFoodAction
 * bound to this handler's ComposeView. Whoever runs that action navigates from that view.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.ui.platform.ComposeView
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood

internal class ClickFoodHandler(
    private val fragment: RecipeHomeFragment,
    private val view: ComposeView,
) : (UiCustomFood) -> Unit {
    override fun invoke(food: UiCustomFood) {
        fragment.vm.handleEvent(
            RecipeHomeEvent.ClickFood(
                food.id,
                NavigateToCustomFoodAction(view)
            )
        )
    }
}
