package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedStore
import com.tornevia.android.recipebox.common.domain.model.Store
import kotlinx.coroutines.flow.FlowCollector

class StoreListOfTagCollector(private val downstream: FlowCollector<List<Store>>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value fails the cast. Elements that are not CachedStore fail when mapped, not at
        // the cast.
        downstream.emit((value as List<CachedStore>).map { it.toDomain() })
    }
}
