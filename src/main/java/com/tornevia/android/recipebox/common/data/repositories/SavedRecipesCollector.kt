/*
 * Converts each cached recipe list emitted upstream into domain recipes before forwarding it to
 * the wrapped collector.
 */
package com.tornevia.android.recipebox.common.data.repositories

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import kotlinx.coroutines.flow.FlowCollector
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipe

class SavedRecipesCollector(
    private val collector: FlowCollector<List<Recipe>>
) : FlowCollector<List<CachedRecipe>> {
    override suspend fun emit(value: List<CachedRecipe>) {
        // Forwarding suspends until the downstream collector finishes handling the list.
        collector.emit(value.map { it.toDomain() })
    }
}
