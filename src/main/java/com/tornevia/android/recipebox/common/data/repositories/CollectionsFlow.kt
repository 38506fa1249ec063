/*
 * Presents a flow of cached recipe collection lists as domain collection lists by routing every
 * emission through CollectionsCollector.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeCollection

class CollectionsFlow constructor(
    private val flow: Flow<List<CachedRecipeCollection>>
) : Flow<List<RecipeCollection>> {
    override suspend fun collect(collector: FlowCollector<List<RecipeCollection>>) {
        // Cancellation and exceptions from the source flow pass through this call unchanged, since
        // the wrapper adds no handling.
        flow.collect(CollectionsCollector(collector))
    }
}
