/*
 * Presents a flow of nullable cached foods as a Flow<Food?>; each collect call starts a new
 * collection of the wrapped flow and routes every value through FoodCollector.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.data.cache.model.CachedFood
import com.tornevia.android.recipebox.common.domain.model.Food

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FoodFlow(
    private val flow: Flow<CachedFood?>
) : Flow<Food?> {
    override suspend fun collect(collector: FlowCollector<Food?>) {
        flow.collect(FoodCollector(collector))
    }
}
