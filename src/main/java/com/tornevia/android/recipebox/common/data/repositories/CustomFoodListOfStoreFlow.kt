/*
 * Presents a flow of cached custom food lists as a Flow<List<CustomFood>>; each collect call
 * collects the wrapped flow again, and CustomFoodListOfStoreCollector converts each list before
 * the caller receives it.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFood
import com.tornevia.android.recipebox.common.domain.model.CustomFood

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomFoodListOfStoreFlow(
    private val flow: Flow<List<CachedCustomFood>>
) : Flow<List<CustomFood>> {
    override suspend fun collect(collector: FlowCollector<List<CustomFood>>) {
        flow.collect(CustomFoodListOfStoreCollector(collector))
    }
}
