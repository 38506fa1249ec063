/*
 * Adapts a downstream collector of domain recipe collections so it can accept lists of cached
 * collections, converting them one by one.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import kotlinx.coroutines.flow.FlowCollector
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipeCollection

class CollectionsCollector(
    private val collector: FlowCollector<List<RecipeCollection>>
) : FlowCollector<List<CachedRecipeCollection>> {

    override suspend fun emit(value: List<CachedRecipeCollection>) {
        // The converted list keeps the order and size of the cached list.
        collector.emit(value.map { cached -> cached.toDomain() })
    }
}
