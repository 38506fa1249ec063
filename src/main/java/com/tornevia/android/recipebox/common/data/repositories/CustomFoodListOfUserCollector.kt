/*
 * Converts each emitted list of cached custom food aggregates into domain CustomFood objects in
 * the same order, then passes the result to the wrapped collector; empty lists pass through empty.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodAggregate
import com.tornevia.android.recipebox.common.domain.model.CustomFood

import kotlinx.coroutines.flow.FlowCollector

internal class CustomFoodListOfUserCollector (
    private val collector: FlowCollector<List<CustomFood>>
) : FlowCollector<List<CachedCustomFoodAggregate>> {
    override suspend fun emit(value: List<CachedCustomFoodAggregate>) {
        collector.emit(value.map { it.toDomain() })
    }
}
