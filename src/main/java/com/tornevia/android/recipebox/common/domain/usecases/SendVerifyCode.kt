/*
 * Asks the repository to send a verification code of the given type for a passport string,
 * suspending until that call returns; nothing comes back to the caller.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.VerifyCodeType
import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class SendVerifyCode @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(passport: String, codeType: VerifyCodeType) {
        repository.sendCode(passport, codeType)
    }
}
