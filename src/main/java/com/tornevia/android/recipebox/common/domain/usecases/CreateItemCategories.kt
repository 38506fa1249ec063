/*
 * Passes all the given category names to storeItemCategories in one call, including an empty list.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class CreateItemCategories @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(name: List<String>) {
        repository.storeItemCategories(name)
    }
}
