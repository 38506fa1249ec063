/*
 * Wraps a flow of cached recipe lists so collectors receive domain recipes, using
 * SearchSavedRecipesCollector to convert every emitted list.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipe

class SearchSavedRecipesFlow constructor(
    private val flow: Flow<List<CachedRecipe>>
) : Flow<List<Recipe>> {
    override suspend fun collect(collector: FlowCollector<List<Recipe>>) {
        // This call returns only when the source flow completes or fails.
        flow.collect(SearchSavedRecipesCollector(collector))
    }
}
