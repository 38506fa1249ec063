/*
 * Converts each emitted list of cached foods into domain Food objects, keeping order and length,
 * for FoodListFlow's downstream collector; an empty list is forwarded unchanged in size.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedFood
import com.tornevia.android.recipebox.common.domain.model.Food

import kotlinx.coroutines.flow.FlowCollector

internal class FoodListCollector (
    private val collector: FlowCollector<List<Food>>
) : FlowCollector<List<CachedFood>> {
    override suspend fun emit(value: List<CachedFood>) {
        collector.emit(value.map { it.toDomain() })
    }
}
