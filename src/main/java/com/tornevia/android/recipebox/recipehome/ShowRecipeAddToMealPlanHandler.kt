/*
 * Packs the given recipe ids and a ShowAddToMealPlanDialogAction for this fragment into a
 * ShowRecipeAddToMealPlan event for the view model.
 */
package com.tornevia.android.recipebox.recipehome

internal class ShowRecipeAddToMealPlanHandler(
    private val fragment: RecipeHomeFragment,
):
    (List<Long>) -> Unit {
    override fun invoke(ids: List<Long>) {
        fragment.vm.handleEvent(RecipeHomeEvent.ShowRecipeAddToMealPlan(
            ids,
            ShowAddToMealPlanDialogAction(fragment)
        ))
    }
}
