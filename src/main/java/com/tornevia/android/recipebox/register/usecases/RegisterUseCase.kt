package com.tornevia.android.recipebox.register.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

/**
 * Any exception thrown by repository.register reaches the caller unchanged; nothing is caught here.
 */
class RegisterUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(
        passport: String,
        password: String,
        code: String
    ) {
        repository.register(passport, password, code)
    }
}
