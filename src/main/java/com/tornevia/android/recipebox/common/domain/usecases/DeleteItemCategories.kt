/*
 * Deletes one item category by wrapping its name in a one-element list, because
 * deleteItemCategories takes a list.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class DeleteItemCategories @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(name: String) {
        repository.deleteItemCategories(listOf(name))
    }
}
