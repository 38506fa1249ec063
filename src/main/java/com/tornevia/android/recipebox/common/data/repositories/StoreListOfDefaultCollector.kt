/*
 * Maps each untyped upstream emission, a list of CachedDefaultStore, to a DefaultStore list in the
 * same order; the cast checks only that the value is a List, so a wrong element type throws during
 * map.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedDefaultStore
import com.tornevia.android.recipebox.common.domain.model.DefaultStore
import kotlinx.coroutines.flow.FlowCollector

class StoreListOfDefaultCollector(private val downstream: FlowCollector<List<DefaultStore>>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as List<CachedDefaultStore>).map { it.toDomain() })
    }
}
