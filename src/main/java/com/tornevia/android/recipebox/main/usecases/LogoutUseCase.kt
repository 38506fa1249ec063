/*
 * Wraps the repository's logout as an injectable suspend call, which must run inside a coroutine.
 */
package com.tornevia.android.recipebox.main.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val repository: CommonRepository
){
    suspend operator fun invoke() {
        repository.logout()
    }
}
