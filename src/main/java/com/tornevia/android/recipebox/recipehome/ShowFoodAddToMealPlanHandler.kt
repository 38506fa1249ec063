/*
 * Sends the selected food ids to the view model together with a new
 * ShowAddToMealPlanDialogFromFoodAction bound to the fragment, so the view model gets both the ids
 * and a way to show the dialog.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowFoodAddToMealPlanHandler(private val fragment: RecipeHomeFragment) :
    (List<Long>) -> Unit {
    override fun invoke(ids: List<Long>) =
        fragment.vm.handleEvent(
            RecipeHomeEvent.ShowFoodAddToMealPlan(
                ids,
                ShowAddToMealPlanDialogFromFoodAction(
                    fragment
                )
            )
        )
}
