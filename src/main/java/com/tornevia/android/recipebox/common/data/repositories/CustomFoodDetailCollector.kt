package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodAggregate
import com.tornevia.android.recipebox.common.domain.model.CustomFood

import kotlinx.coroutines.flow.FlowCollector

internal class CustomFoodDetailCollector (
    private val collector: FlowCollector<CustomFood?>
) : FlowCollector<CachedCustomFoodAggregate?> {
    override suspend fun emit(value: CachedCustomFoodAggregate?) {
        // A null aggregate is forwarded as null, so downstream sees a missing entry instead of it
        // being skipped.
        collector.emit(value?.toDomain())
    }
}
