/*
 * Passes each emitted store list to the view model with its current store sort.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.Store

import kotlinx.coroutines.flow.FlowCollector

internal class StoreUpdateCollector(private val viewModel:RecipeHomeViewModel) :
    FlowCollector<List<Store>> {
    override suspend fun emit(value: List<Store>) {
        // The sort is read again on each emission.
        viewModel.onStoreListUpdate(value, viewModel.currentStoreSort)
    }
}
