/*
 * Asks the repository to delete the account and then logs out. Logout runs only if the delete
 * request returns without throwing.
 */
package com.tornevia.android.recipebox.deleteaccount.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestDeleteAccountUseCase @Inject constructor(
    private val repository: CommonRepository
) {

    suspend operator fun invoke() {
        repository.requestDeleteAccount()
        repository.logout()
    }
}
