/*
 * Stores the given new-app-version flag through the repository, suspending until the repository
 * call returns.
 */
package com.tornevia.android.recipebox.main.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class SetHasNewAppVersion @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(flag: Boolean) {
        repository.putHasNewAppVersionFlag(flag)
    }
}
