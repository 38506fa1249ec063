/*
 * Exposes the repository's login call as an injectable use case that callers invoke like a
 * function.
 */
package com.tornevia.android.recipebox.login.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * Suspends until repository.login returns; it returns nothing, and any exception it throws
     * reaches the caller.
     */
    suspend operator fun invoke(
        passport: String,
        password: String
    ) {
        repository.login(passport, password)
    }
}
