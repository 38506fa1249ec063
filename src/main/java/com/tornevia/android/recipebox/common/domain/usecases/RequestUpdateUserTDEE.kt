/*
 * Sends a new energy value to the repository through two calls in a fixed order.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.CommonRepository
import javax.inject.Inject

class RequestUpdateUserTDEE @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(energy: Int) {
        repository.requestUpdateUserTDEE(energy)
        // Reached only if the request call returned without throwing.
        repository.updateUserTDEE(energy)
    }
}
