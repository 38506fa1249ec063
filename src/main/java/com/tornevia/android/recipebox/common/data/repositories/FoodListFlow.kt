package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedFood
import com.tornevia.android.recipebox.common.domain.model.Food

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts the cached food lists into a List<Food> flow. Each collect call collects upstream again.
 */
internal class FoodListFlow(
    private val flow: Flow<List<CachedFood>>
) : Flow<List<Food>> {
    override suspend fun collect(collector: FlowCollector<List<Food>>) {
        // Every upstream list is forwarded, including repeats of equal lists, with no
        // deduplication here.
        flow.collect(FoodListCollector(collector))
    }
}
