package com.tornevia.android.recipebox.recipehome

/**
 * Sends the selected recipe ids with a callback that opens the meal-plan dialog.
 */
internal class ShowRecipeAddToMealPlanHandler(
    private val fragment: RecipeHomeFragment,
):
    (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        fragment.vm.handleEvent(RecipeHomeEvent.ShowRecipeAddToMealPlan(
            it,
            ShowAddToMealPlanDialogAction(fragment)
        ))
    }
}
