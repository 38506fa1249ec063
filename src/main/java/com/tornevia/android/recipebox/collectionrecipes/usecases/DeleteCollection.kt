/*
 * Deletes a collection by calling the repository's request step and then its delete step, both
 * with the same id.
 */
package com.tornevia.android.recipebox.collectionrecipes.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class DeleteCollection @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(id: Long) {
        repository.requestDeleteCollection(id)
        // Reached only if the request above returns without throwing.
        repository.deleteCollection(id)
    }
}
