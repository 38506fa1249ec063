/*
 * Usable as a (CustomFoodSort) -> Unit callback that wraps the chosen sort in a ChangeFoodSort
 * event for the fragment's view model.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.CustomFoodSort

internal class ChangeFoodSortHandler(private val fragment: RecipeHomeFragment) :
    (CustomFoodSort) -> Unit {
    override fun invoke(sort: CustomFoodSort) =
        fragment.vm.handleEvent(RecipeHomeEvent.ChangeFoodSort(sort))
}
