/*
 * Presents a flow of cached custom food aggregates as a Flow<CustomFood?>; each collect call
 * starts a fresh collection of the wrapped flow, routing every value through
 * CustomFoodDetailCollector.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodAggregate
import com.tornevia.android.recipebox.common.domain.model.CustomFood

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomFoodDetailFlow(
    private val flow: Flow<CachedCustomFoodAggregate?>
) : Flow<CustomFood?> {
    override suspend fun collect(collector: FlowCollector<CustomFood?>) {
        flow.collect(CustomFoodDetailCollector(collector))
    }
}
