/*
 * Asks the repository to delete the account, then logs out; if the deletion request throws, logout
 * never runs.
 */
package com.tornevia.android.recipebox.deleteaccount.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository

import javax.inject.Inject

class RequestDeleteAccount @Inject constructor(
    private val repository: CommonRepository
){
    suspend operator fun invoke(){
        repository.requestDeleteAccount()
        repository.logout()
    }
}
