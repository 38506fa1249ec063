/*
 * Exposes a flow of cached recipe lists as a flow of domain recipe lists, converting each emission
 * as it is collected.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipe

class CollectionRecipesFlow constructor(
    private val flow: Flow<List<CachedRecipe>>
) : Flow<List<Recipe>> {
    override suspend fun collect(collector: FlowCollector<List<Recipe>>) {
        // Nothing runs until collect is called, and each call wraps the given collector afresh
        // before collecting the underlying flow.
        flow.collect(CollectionRecipesCollector(collector))
    }
}
