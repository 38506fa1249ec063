package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedStoreTagSquare
import com.tornevia.android.recipebox.common.domain.model.CommonTag

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lets a collector of domain tags receive cached rows by mapping each list before passing it on.
 */
class UserStoreTagsSquareCollector(
    private val collector: FlowCollector<List<CommonTag>>,
) : FlowCollector<List<CachedStoreTagSquare>> {

    override suspend fun emit(value: List<CachedStoreTagSquare>) {
        // The whole list is mapped per emission, so an empty list is forwarded as an empty list.
        collector.emit(value.map { it.toDomain() })
    }
}
