package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.Food
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts an untyped upstream into a List<Food> flow. Each collect call collects upstream again.
 */
class FoodListFlow(private val upstream: Flow<Any?>) : Flow<List<Food>> {
    override suspend fun collect(collector: FlowCollector<List<Food>>) {
        // Every upstream value goes through FoodListCollector before reaching the caller.
        upstream.collect(FoodListCollector(collector))
    }
}
