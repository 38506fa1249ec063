/*
 * Turns a flow of cached recipe lists into domain recipe lists, doing work only while a caller
 * collects it.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipe

class SavedRecipesFlow constructor(
    private val flow: Flow<List<CachedRecipe>>
) : Flow<List<Recipe>> {
    override suspend fun collect(collector: FlowCollector<List<Recipe>>) {
        // Each emitted list is converted by SavedRecipesCollector before reaching the caller's
        // collector.
        flow.collect(SavedRecipesCollector(collector))
    }
}
