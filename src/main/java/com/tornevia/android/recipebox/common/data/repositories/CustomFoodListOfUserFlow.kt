/*
 * Presents a flow of cached custom food aggregate lists as a Flow<List<CustomFood>>; each collect
 * call collects the wrapped flow again, and CustomFoodListOfUserCollector converts every list
 * before the caller receives it.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodAggregate
import com.tornevia.android.recipebox.common.domain.model.CustomFood

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomFoodListOfUserFlow(
    private val flow: Flow<List<CachedCustomFoodAggregate>>
) : Flow<List<CustomFood>> {
    override suspend fun collect(collector: FlowCollector<List<CustomFood>>) {
        flow.collect(CustomFoodListOfUserCollector(collector))
    }
}
