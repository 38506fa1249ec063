/*
 * Wraps password reset as a suspend callable that hands passport, new password and code unchanged
 * to the injected repository.
 */
package com.tornevia.android.recipebox.resetpwd.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val repository: CommonRepository
){
    suspend operator fun invoke(passport: String, password: String, code: String) {
        repository.resetPassword(passport, password, code)
    }
}
