/*
 * Exposes the repository's category list as a Flow, passed through unchanged; unlike
 * GetItemCategories, it never stores defaults.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetItemCategoriesFlow @Inject constructor(private val repository: CommonRepository) {
    operator fun invoke(): Flow<List<String>> {
        return repository.getItemCategoriesFlow()
    }
}
