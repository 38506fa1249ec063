/*
 * Renames a collection through the request call first, then applies the same rename locally.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class RenameCollection @Inject constructor(private val repository: RecipeRepository){

    suspend operator fun invoke (id: Long, name: String) {
        // The request runs before the local rename, so if it throws, the local name stays as it
        // was.
        repository.requestRenameCollection(id, name)
        repository.renameCollection(id, name)
    }
}
