/*
 * Asks the repository to send a code of the given VerifyCodeType to the passport string; nothing
 * is returned, and any exception from the call reaches the caller.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.VerifyCodeType
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class SendVerifyCodeUseCase @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(passport: String, codeType: VerifyCodeType) {
        repository.sendCode(passport, codeType)
    }
}
