/*
 * Converts every emitted list of cached custom foods into domain CustomFood values one by one,
 * keeping order and size, so an empty list arrives downstream as an empty list.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFood
import com.tornevia.android.recipebox.common.domain.model.CustomFood

import kotlinx.coroutines.flow.FlowCollector

internal class CustomFoodListOfStoreCollector (
    private val collector: FlowCollector<List<CustomFood>>
) : FlowCollector<List<CachedCustomFood>> {
    override suspend fun emit(value: List<CachedCustomFood>) {
        collector.emit(value.map {
            it.toDomain()
        })
    }
}
