package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.CustomFoodSort
import kotlin.jvm.internal.Lambda

internal class ChangeFoodSortHandler(private val fragment: RecipeHomeFragment) :
    Lambda<Unit>(1), (CustomFoodSort) -> Unit {
    /**
     * Arity 1 matches the single CustomFoodSort, which reaches ChangeFoodSort unchanged.
     */
    override fun invoke(sort: CustomFoodSort) =
        fragment.vm.handleEvent(RecipeHomeEvent.ChangeFoodSort(sort))
}
