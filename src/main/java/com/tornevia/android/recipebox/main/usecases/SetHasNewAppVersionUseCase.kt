/*
 * Stores the given new-app-version flag through the repository, passing true or false on unchanged
 * from a coroutine.
 */
package com.tornevia.android.recipebox.main.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class SetHasNewAppVersionUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(flag: Boolean) {
        repository.putHasNewAppVersionFlag(flag)
    }
}
