/*
 * Loads the current User from the repository. The instance is called directly from a coroutine,
 * and any repository exception reaches the caller unchanged.
 */
package com.tornevia.android.recipebox.main.usecases

import com.tornevia.android.recipebox.common.domain.model.User
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestGetMeUseCase @Inject constructor(
    private val repository: CommonRepository,
) {
    suspend operator fun invoke() : User {
       return repository.requestGetMe()
    }
}
