package com.tornevia.android.recipebox.recipehome

import kotlin.jvm.internal.Lambda

internal class ShowFoodAddToMealPlanHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(1), (List<Long>) -> Unit {
    /**
     * Each call builds a new fragment-bound callback; the list passes through unfiltered, even
     * when empty.
     */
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
