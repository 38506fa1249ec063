/*
 * Shows a new AddToMealPlanDialog through the fragment's child fragment manager, tagged with a
 * fixed name on every call.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.addtomealplan.AddToMealPlanDialog

internal class ShowAddToMealPlanDialogAction(
    private val fragment: RecipeHomeFragment,
): () -> Unit
{
    override fun invoke() {
        AddToMealPlanDialog().show(fragment.childFragmentManager, "AddToMealPlanDialog")
    }
}
