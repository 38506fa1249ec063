/*
 * Shows a new AddToMealPlanDialog through the fragment's child fragment manager, using the same
 * tag as ShowAddToMealPlanDialogAction.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanDialog

internal class ShowAddToMealPlanDialogFromFoodAction(
    private val fragment: RecipeHomeFragment,
): () -> Unit
{
    override fun invoke() {
        AddToMealPlanDialog().show(fragment.childFragmentManager, "AddToMealPlanDialog")
    }
}
