/*
 * Turns each emitted list of cached custom foods into a list of domain CustomFood objects with the
 * same order and length, then hands it to the wrapped collector.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFood
import com.tornevia.android.recipebox.common.domain.model.CustomFood

import kotlinx.coroutines.flow.FlowCollector

internal class CustomFoodListOfTagCollector (
    private val collector: FlowCollector<List<CustomFood>>
) : FlowCollector<List<CachedCustomFood>> {
    override suspend fun emit(value: List<CachedCustomFood>) {
        collector.emit(value.map {
            it.toDomain()
        })
    }
}
