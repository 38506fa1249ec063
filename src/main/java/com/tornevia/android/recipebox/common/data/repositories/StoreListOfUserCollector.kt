/*
 * Converts each upstream emission, a list of CachedStoreAggregate, into a Store list in the same
 * order; an empty list emits an empty list, and a null emission throws at the cast.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreAggregate
import com.tornevia.android.recipebox.common.domain.model.Store
import kotlinx.coroutines.flow.FlowCollector

class StoreListOfUserCollector(private val downstream: FlowCollector<List<Store>>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as List<CachedStoreAggregate>).map { it.toDomain() })
    }
}
