/*
 * Receives cached recipe lists and emits the same lists, mapped to domain recipes, into the
 * collector it was built around.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import kotlinx.coroutines.flow.FlowCollector
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipe

class SearchSavedRecipesCollector(
    private val collector: FlowCollector<List<Recipe>>
) : FlowCollector<List<CachedRecipe>> {

    override suspend fun emit(value: List<CachedRecipe>) {
        // The mapping runs in whatever coroutine context the upstream flow emits in.
        collector.emit(value.map { cached -> cached.toDomain() })
    }
}
