/*
 * Returns the current User from the repository's requestGetMe, through a suspend invoke that must
 * run inside a coroutine.
 */
package com.tornevia.android.recipebox.payment.usecases

import com.tornevia.android.recipebox.common.domain.model.User
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class UpdateAccountInfoUseCase @Inject constructor(
    private val repository: CommonRepository
){
    suspend operator fun invoke(): User {
        return repository.requestGetMe()
    }
}
