/*
 * Adapts a downstream collector of domain recipes so it can receive lists of cached recipes.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import kotlinx.coroutines.flow.FlowCollector
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipe

class CollectionRecipesCollector(
    private val collector: FlowCollector<List<Recipe>>
) : FlowCollector<List<CachedRecipe>> {

    override suspend fun emit(value: List<CachedRecipe>) {
        // Each emission maps the whole list in order, and an empty list is forwarded as an empty
        // list.
        collector.emit(value.map { cached -> cached.toDomain() })
    }
}
