/*
 * Presents a flow of cached custom food lists as a Flow<List<CustomFood>>; each collect call
 * starts a new collection of the wrapped flow through CustomFoodListOfTagCollector, which converts
 * every list.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedCustomFood
import com.tornevia.android.recipebox.common.domain.model.CustomFood

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomFoodListOfTagFlow(
    private val flow: Flow<List<CachedCustomFood>>
) : Flow<List<CustomFood>> {
    override suspend fun collect(collector: FlowCollector<List<CustomFood>>) {
        flow.collect(CustomFoodListOfTagCollector(collector))
    }
}
