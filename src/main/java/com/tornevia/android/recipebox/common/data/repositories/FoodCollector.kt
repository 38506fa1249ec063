package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedFood
import com.tornevia.android.recipebox.common.domain.model.Food

import kotlinx.coroutines.flow.FlowCollector

internal class FoodCollector (
    private val collector: FlowCollector<Food?>
) : FlowCollector<CachedFood?> {
    override suspend fun emit(value: CachedFood?) {
        // Null is passed through unchanged, so an absent food reaches collectors as null.
        collector.emit(value?.toDomain())
    }
}
