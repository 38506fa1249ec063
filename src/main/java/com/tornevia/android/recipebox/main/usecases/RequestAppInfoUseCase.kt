/*
 * Fetches AppInfo by passing the call straight to the repository. Callers invoke the instance
 * itself from a coroutine, because invoke suspends.
 */
package com.tornevia.android.recipebox.main.usecases

import com.tornevia.android.recipebox.common.domain.model.AppInfo
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestAppInfoUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(): AppInfo {
        return repository.requestAppInfo()
    }
}
