/*
 * Passes one category string to the common repository's putItemCategory and returns whatever that
 * call returns, unchanged.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class PutItemCategoryUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(value: String) =
        repository.putItemCategory(value)
}
