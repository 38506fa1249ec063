package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFoodTagSquare
import com.tornevia.android.recipebox.common.domain.model.CommonTag
import kotlinx.coroutines.flow.FlowCollector

class UserCustomFoodTagsSquareCollector(private val downstream: FlowCollector<List<CommonTag>>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Unchecked element cast, so wrong elements fail during map. A null value fails the cast.
        // Empty lists pass through empty.
        downstream.emit((value as List<CachedCustomFoodTagSquare>).map { it.toDomain() })
    }
}
