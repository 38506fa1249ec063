/*
 * Returns whatever getCollections gives, untouched and with no arguments, so callers get the
 * repository's value directly.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class GetCollections @Inject constructor(
        private val repository: RecipeRepository
) {
    operator fun invoke() = repository.getCollections()
}
