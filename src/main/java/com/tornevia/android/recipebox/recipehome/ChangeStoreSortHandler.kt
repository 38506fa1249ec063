/*
 * Usable as a (StoreSort) -> Unit callback that wraps the chosen sort in a ChangeStoreSort event
 * for the fragment's view model.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.StoreSort

internal class ChangeStoreSortHandler(private val fragment: RecipeHomeFragment) :
    (StoreSort) -> Unit {
    override fun invoke(sort: StoreSort) =
        fragment.vm.handleEvent(RecipeHomeEvent.ChangeStoreSort(sort))
}
