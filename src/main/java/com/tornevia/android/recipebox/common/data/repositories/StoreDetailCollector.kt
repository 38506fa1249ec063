package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreAggregate
import com.tornevia.android.recipebox.common.domain.model.Store
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps one cached aggregate to a Store. A null value is passed on as null rather than failing.
 */
class StoreDetailCollector(private val downstream: FlowCollector<Store?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any non-null value that is not a CachedStoreAggregate fails the cast here.
        downstream.emit((value as CachedStoreAggregate?)?.toDomain())
    }
}
