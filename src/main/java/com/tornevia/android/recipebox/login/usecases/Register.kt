/*
 * Forwards account, password and code unchanged to the repository's register and suspends until it
 * returns; failures reach the caller.
 */
package com.tornevia.android.recipebox.login.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class Register @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(passport: String, password: String, code: String) {
        repository.register(passport, password, code)
    }
}
